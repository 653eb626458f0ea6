/*
 * Saves and restores the submit activity's order_id and card_no strings in a Bundle. Each key is
 * prefixed with this class's qualified name so the entries cannot clash with other keys stored in
 * the same Bundle.
 */
package com.lanrelor.qingdao.out;

import android.os.Bundle;

public final class UserOutRegisterSubmitActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.qingdao.out.UserOutRegisterSubmitActivity$$Icicle.";

  private UserOutRegisterSubmitActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.qingdao.out.UserOutRegisterSubmitActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "order_id", target.order_id);
    outState.putString(BASE_KEY + "card_no", target.card_no);
  }

  public static void restoreInstanceState(com.lanrelor.qingdao.out.UserOutRegisterSubmitActivity target, Bundle savedInstanceState) {
    // A null Bundle means a fresh start, so both fields keep whatever values they already hold.
    if (savedInstanceState != null) {
      target.order_id = savedInstanceState.getString(BASE_KEY + "order_id");
      target.card_no = savedInstanceState.getString(BASE_KEY + "card_no");
    }
  }
}
