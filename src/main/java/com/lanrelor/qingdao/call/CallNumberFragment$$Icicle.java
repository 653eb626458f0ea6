/*
 * Writes CallNumberFragment's trmt_card and name into a Bundle under class-name-prefixed keys and
 * reads them back. A null Bundle leaves the fields as they were.
 */
package com.lanrelor.qingdao.call;

import android.os.Bundle;

public final class CallNumberFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.qingdao.call.CallNumberFragment$$Icicle.";

  private CallNumberFragment$$Icicle() {
  }

  public static void saveInstanceState(CallNumberFragment target, Bundle state) {
    state.putString(BASE_KEY + "trmt_card", target.trmt_card);
    state.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(CallNumberFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.trmt_card = state.getString(BASE_KEY + "trmt_card");
    target.name = state.getString(BASE_KEY + "name");
  }
}
