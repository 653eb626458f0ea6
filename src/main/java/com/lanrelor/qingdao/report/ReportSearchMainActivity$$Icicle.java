/*
 * Saves the activity's type into a Bundle under a key prefixed with this class's name and reads it
 * back on restore; a null bundle leaves type unchanged.
 */
package com.lanrelor.qingdao.report;

import android.os.Bundle;

public final class ReportSearchMainActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.qingdao.report.ReportSearchMainActivity$$Icicle.";

  private ReportSearchMainActivity$$Icicle() {
  }

  public static void saveInstanceState(ReportSearchMainActivity target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(ReportSearchMainActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.type = state.getInt(BASE_KEY + "type");
  }
}
