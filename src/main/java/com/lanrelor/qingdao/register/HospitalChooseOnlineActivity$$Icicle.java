/*
 * Saves and restores the online chooser's type field in a Bundle, under a key prefixed with this
 * class's full name so it stays apart from other entries.
 */
package com.lanrelor.qingdao.register;

import android.os.Bundle;

public final class HospitalChooseOnlineActivity$$Icicle {
  private HospitalChooseOnlineActivity$$Icicle() { }

  private static final String BASE_KEY = "com.lanrelor.qingdao.register.HospitalChooseOnlineActivity$$Icicle.";

  public static void saveInstanceState(HospitalChooseOnlineActivity target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(HospitalChooseOnlineActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // With a null Bundle nothing changes; an absent key gives 0.
    target.type = state.getInt(BASE_KEY + "type");
  }
}
