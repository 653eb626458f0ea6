/*
 * Saves and restores the fragment's type in a Bundle under a key prefixed with this class's name.
 */
package com.lanrelor.qingdao.out;

import android.os.Bundle;

@SuppressWarnings("ALL")
public final class UserOutHistoryFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.qingdao.out.UserOutHistoryFragment$$Icicle.";

  private UserOutHistoryFragment$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.qingdao.out.UserOutHistoryFragment target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(com.lanrelor.qingdao.out.UserOutHistoryFragment target, Bundle state) {
    // A null bundle, as on first creation, leaves type unchanged; a bundle without the key reads
    // as 0.
    if (state == null) {
      return;
    }
    target.type = state.getInt(BASE_KEY + "type");
  }
}
