package com.lanrelor.qingdao.register;

import android.os.Bundle;

/**
 * Saves and restores DepartTimeListFragment's code in a Bundle, under a key prefixed with this
 * class's qualified name. Restoring from a null Bundle leaves code untouched, and a fresh fragment
 * keeps its injected value.
 */
public final class DepartTimeListFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.qingdao.register.DepartTimeListFragment$$Icicle.";

  private DepartTimeListFragment$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.qingdao.register.DepartTimeListFragment target, Bundle outState) {
    outState.putString(BASE_KEY + "code", target.code);
  }

  public static void restoreInstanceState(com.lanrelor.qingdao.register.DepartTimeListFragment target, Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      target.code = savedInstanceState.getString(BASE_KEY + "code");
    }
  }
}
