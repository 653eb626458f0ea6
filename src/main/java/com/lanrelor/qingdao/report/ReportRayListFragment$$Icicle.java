/*
 * Saves ReportRayListFragment's no, name and type into a Bundle and reads them back, each under
 * BASE_KEY plus the field name, for example BASE_KEY + "type".
 */
package com.lanrelor.qingdao.report;

import android.os.Bundle;

public final class ReportRayListFragment$$Icicle {
  private static final String BASE_KEY
      = "com.lanrelor.qingdao.report.ReportRayListFragment$$Icicle.";

  private ReportRayListFragment$$Icicle() {
  }

  public static void saveInstanceState(ReportRayListFragment target, Bundle state) {
    state.putString(BASE_KEY + "no", target.no);
    state.putString(BASE_KEY + "name", target.name);
    state.putString(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(ReportRayListFragment target, Bundle state) {
    // There is no Bundle on first creation, so the fields keep their values; a key missing from
    // the Bundle reads back as null.
    if (state == null) {
      return;
    }
    target.no = state.getString(BASE_KEY + "no");
    target.name = state.getString(BASE_KEY + "name");
    target.type = state.getString(BASE_KEY + "type");
  }
}
