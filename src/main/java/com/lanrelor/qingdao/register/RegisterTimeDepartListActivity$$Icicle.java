/*
 * Saves the activity's code field into a Bundle under a class-specific key and restores it later.
 * A null bundle is ignored, and an absent key restores null.
 */
package com.lanrelor.qingdao.register;

import android.os.Bundle;

public final class RegisterTimeDepartListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.qingdao.register.RegisterTimeDepartListActivity$$Icicle.";

  private RegisterTimeDepartListActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterTimeDepartListActivity target, Bundle state) {
    state.putString(BASE_KEY + "code", target.code);
  }

  public static void restoreInstanceState(RegisterTimeDepartListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.code = state.getString(BASE_KEY + "code");
  }
}
