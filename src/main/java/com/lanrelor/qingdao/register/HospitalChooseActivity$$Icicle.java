/*
 * Saves and restores the activity's type field in a Bundle, under a key prefixed with this class's
 * full name so it stays apart from other entries.
 */
package com.lanrelor.qingdao.register;

import android.os.Bundle;

public final class HospitalChooseActivity$$Icicle {
  private HospitalChooseActivity$$Icicle() { }

  private static final String BASE_KEY = "com.lanrelor.qingdao.register.HospitalChooseActivity$$Icicle.";

  public static void saveInstanceState(HospitalChooseActivity target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(HospitalChooseActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // An absent key reads back as 0.
    target.type = state.getInt(BASE_KEY + "type");
  }
}
