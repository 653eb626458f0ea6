/*
 * Saves and restores the detail screen's infos array and type in a Bundle, under keys prefixed
 * with this class's full name.
 */
package com.lanrelor.qingdao.register;

import android.os.Bundle;

public final class RegisterDetailActivity$$Icicle {
  private RegisterDetailActivity$$Icicle() { }

  private static final String BASE_KEY = "com.lanrelor.qingdao.register.RegisterDetailActivity$$Icicle.";

  public static void saveInstanceState(RegisterDetailActivity target, Bundle state) {
    state.putStringArray(BASE_KEY + "infos", target.infos);
    state.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(RegisterDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // With a null Bundle nothing changes; absent keys give a null array and a type of 0.
    target.infos = state.getStringArray(BASE_KEY + "infos");
    target.type = state.getInt(BASE_KEY + "type");
  }
}
