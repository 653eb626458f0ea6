/*
 * Saves ReportRayDetailActivity.id into a Bundle and reads it back, under BASE_KEY plus "id", so
 * the value survives the activity being recreated.
 */
package com.lanrelor.qingdao.report;

import android.os.Bundle;

public final class ReportRayDetailActivity$$Icicle {
  private static final String BASE_KEY
      = "com.lanrelor.qingdao.report.ReportRayDetailActivity$$Icicle.";

  private ReportRayDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(ReportRayDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(ReportRayDetailActivity target, Bundle state) {
    // There is no Bundle on a first launch, so id keeps its current value.
    if (state == null) {
      return;
    }
    target.id = state.getString(BASE_KEY + "id");
  }
}
