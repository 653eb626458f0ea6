/*
 * Saves and restores the department list's hospital code in a Bundle, under a key prefixed with
 * this class's full name so it stays apart from other entries.
 */
package com.lanrelor.qingdao.register;

import android.os.Bundle;

public final class RegisterDepartListActivity$$Icicle {
  private RegisterDepartListActivity$$Icicle() { }

  private static final String BASE_KEY = "com.lanrelor.qingdao.register.RegisterDepartListActivity$$Icicle.";

  public static void saveInstanceState(RegisterDepartListActivity target, Bundle state) {
    state.putString(BASE_KEY + "code", target.code);
  }

  public static void restoreInstanceState(RegisterDepartListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // With a null Bundle nothing changes; an absent key gives null.
    target.code = state.getString(BASE_KEY + "code");
  }
}
