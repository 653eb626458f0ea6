/*
 * Saves and restores DepartListFragment's code in a Bundle, under a key prefixed with this class's
 * qualified name. Restoring from a null Bundle leaves code untouched.
 */
package com.lanrelor.qingdao.register;

import android.os.Bundle;

public final class DepartListFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.qingdao.register.DepartListFragment$$Icicle.";

  private DepartListFragment$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.qingdao.register.DepartListFragment target, Bundle outState) {
    outState.putString(BASE_KEY + "code", target.code);
  }

  public static void restoreInstanceState(com.lanrelor.qingdao.register.DepartListFragment target, Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      target.code = savedInstanceState.getString(BASE_KEY + "code");
    }
  }
}
