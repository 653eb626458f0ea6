/*
 * Saves the infos string array of a RegisterTimeDetailActivity into a Bundle and reads it back,
 * under a key made of BASE_KEY followed by the field name.
 */
package com.lanrelor.qingdao.register;

import android.os.Bundle;

public final class RegisterTimeDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.qingdao.register.RegisterTimeDetailActivity$$Icicle.";

  private RegisterTimeDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterTimeDetailActivity target, Bundle outState) {
    outState.putStringArray(BASE_KEY + "infos", target.infos);
  }

  /**
   * A null state leaves infos unchanged, while a Bundle that lacks the key sets infos to null.
   */
  public static void restoreInstanceState(RegisterTimeDetailActivity target, Bundle state) {
    if (state != null) {
      target.infos = state.getStringArray(BASE_KEY + "infos");
    }
  }
}
