/*
 * Saves and restores the activity's order_id and positon in a Bundle under keys prefixed with this
 * class's name.
 */
package com.lanrelor.qingdao.out;

import android.os.Bundle;

@SuppressWarnings("ALL")
public final class UserOutRegisterDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.qingdao.out.UserOutRegisterDetailActivity$$Icicle.";

  private UserOutRegisterDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.qingdao.out.UserOutRegisterDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "order_id", target.order_id);
    state.putInt(BASE_KEY + "positon", target.positon);
  }

  public static void restoreInstanceState(com.lanrelor.qingdao.out.UserOutRegisterDetailActivity target, Bundle state) {
    // A null bundle leaves both fields as injected; a bundle missing the keys gives order_id null
    // and positon 0.
    if (state == null) {
      return;
    }
    target.order_id = state.getString(BASE_KEY + "order_id");
    target.positon = state.getInt(BASE_KEY + "positon");
  }
}
