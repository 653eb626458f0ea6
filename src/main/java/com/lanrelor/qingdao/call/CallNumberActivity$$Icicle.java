/*
 * Saves CallNumberActivity's dept_code and dept_name into a Bundle and restores them, under keys
 * prefixed with this class's full name so they don't clash with other entries. A null Bundle on
 * restore leaves both fields unchanged.
 */
package com.lanrelor.qingdao.call;

import android.os.Bundle;

public final class CallNumberActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.qingdao.call.CallNumberActivity$$Icicle.";

  private CallNumberActivity$$Icicle() {
  }

  public static void saveInstanceState(CallNumberActivity target, Bundle state) {
    state.putString(BASE_KEY + "dept_code", target.dept_code);
    state.putString(BASE_KEY + "dept_name", target.dept_name);
  }

  public static void restoreInstanceState(CallNumberActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.dept_code = state.getString(BASE_KEY + "dept_code");
    target.dept_name = state.getString(BASE_KEY + "dept_name");
  }
}
