/*
 * Saves the activity's selected slot position, registration model and countdown flag into a Bundle
 * under keys prefixed with BASE_KEY, and reads them back on restore. Restoring from a null bundle
 * changes nothing.
 */
package com.lanrelor.qingdao.register;

import android.os.Bundle;

public final class RegisterSubmitActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.qingdao.register.RegisterSubmitActivity$$Icicle.";

  private RegisterSubmitActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterSubmitActivity target, Bundle state) {
    state.putInt(BASE_KEY + "position", target.position);
    state.putParcelable(BASE_KEY + "model", target.model);
    state.putBoolean(BASE_KEY + "isRun", target.isRun);
  }

  public static void restoreInstanceState(RegisterSubmitActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // Keys missing from the bundle fall back to Bundle defaults: 0, null and false.
    target.position = state.getInt(BASE_KEY + "position");
    target.model = state.getParcelable(BASE_KEY + "model");
    target.isRun = state.getBoolean(BASE_KEY + "isRun");
  }
}
