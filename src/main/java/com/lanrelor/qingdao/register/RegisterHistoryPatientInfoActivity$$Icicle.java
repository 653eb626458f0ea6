/*
 * Saves and restores the patient info screen's item field in a Bundle under a key built from
 * BASE_KEY plus "item", so the record being edited survives the activity being recreated.
 */
package com.lanrelor.qingdao.register;

import android.os.Bundle;

import com.lanrelor.qingdao.db.RegisterHistory;

public final class RegisterHistoryPatientInfoActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.qingdao.register.RegisterHistoryPatientInfoActivity$$Icicle.";

  private RegisterHistoryPatientInfoActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterHistoryPatientInfoActivity target, Bundle outState) {
    outState.putParcelable(BASE_KEY + "item", target.item);
  }

  public static void restoreInstanceState(RegisterHistoryPatientInfoActivity target, Bundle savedInstanceState) {
    // A null bundle leaves item unchanged.
    if (savedInstanceState == null) {
      return;
    }
    target.item = savedInstanceState.getParcelable(BASE_KEY + "item");
  }
}
