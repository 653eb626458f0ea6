/*
 * Copies the int type and the String patientId of a ReportListActivity into a Bundle and reads
 * them back, under keys made of BASE_KEY plus the field name.
 */
package com.lanrelor.qingdao.report;

import android.os.Bundle;

public final class ReportListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.qingdao.report.ReportListActivity$$Icicle.";

  private ReportListActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.qingdao.report.ReportListActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "type", target.type);
    outState.putString(BASE_KEY + "patientId", target.patientId);
  }

  public static void restoreInstanceState(com.lanrelor.qingdao.report.ReportListActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    // getInt yields 0 when the key is absent, and 0 is the value that selects the first list case
    // in ReportListActivity.
    target.type = savedInstanceState.getInt(BASE_KEY + "type");
    target.patientId = savedInstanceState.getString(BASE_KEY + "patientId");
  }
}
