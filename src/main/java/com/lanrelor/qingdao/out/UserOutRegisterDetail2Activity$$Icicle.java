/*
 * Saves and restores the activity's order_id String array in a Bundle under a key prefixed with
 * this class's name.
 */
package com.lanrelor.qingdao.out;

import android.os.Bundle;

@SuppressWarnings("ALL")
public final class UserOutRegisterDetail2Activity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.qingdao.out.UserOutRegisterDetail2Activity$$Icicle.";

  private UserOutRegisterDetail2Activity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.qingdao.out.UserOutRegisterDetail2Activity target, Bundle state) {
    state.putStringArray(BASE_KEY + "order_id", target.order_id);
  }

  public static void restoreInstanceState(com.lanrelor.qingdao.out.UserOutRegisterDetail2Activity target, Bundle state) {
    // Nothing is restored from a null bundle; a bundle without the key sets order_id to null.
    if (state == null) {
      return;
    }
    target.order_id = state.getStringArray(BASE_KEY + "order_id");
  }
}
