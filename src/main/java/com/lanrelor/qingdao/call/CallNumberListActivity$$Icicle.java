/*
 * Stores CallNumberListActivity's name and treadcard in a Bundle under keys prefixed with this
 * class's name and restores them. Restore does nothing when the Bundle is null.
 */
package com.lanrelor.qingdao.call;

import android.os.Bundle;

public final class CallNumberListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.qingdao.call.CallNumberListActivity$$Icicle.";

  private CallNumberListActivity$$Icicle() {
  }

  public static void saveInstanceState(CallNumberListActivity target, Bundle state) {
    state.putString(BASE_KEY + "name", target.name);
    state.putString(BASE_KEY + "treadcard", target.treadcard);
  }

  public static void restoreInstanceState(CallNumberListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.name = state.getString(BASE_KEY + "name");
    target.treadcard = state.getString(BASE_KEY + "treadcard");
  }
}
