/*
 * Copies the four String fields of a ReportChecksListActivity into a Bundle and reads them back.
 * Each key is BASE_KEY followed by the field name, for example BASE_KEY + "no_type".
 */
package com.lanrelor.qingdao.report;

import android.os.Bundle;

public final class ReportChecksListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.qingdao.report.ReportChecksListActivity$$Icicle.";

  private ReportChecksListActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.qingdao.report.ReportChecksListActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "no_type", target.no_type);
    outState.putString(BASE_KEY + "no", target.no);
    outState.putString(BASE_KEY + "name", target.name);
    outState.putString(BASE_KEY + "check_type", target.check_type);
  }

  public static void restoreInstanceState(com.lanrelor.qingdao.report.ReportChecksListActivity target, Bundle savedInstanceState) {
    // A null Bundle leaves every field as it was. With a Bundle, a key that is absent makes
    // getString return null for that field.
    if (savedInstanceState == null) {
      return;
    }
    target.no_type = savedInstanceState.getString(BASE_KEY + "no_type");
    target.no = savedInstanceState.getString(BASE_KEY + "no");
    target.name = savedInstanceState.getString(BASE_KEY + "name");
    target.check_type = savedInstanceState.getString(BASE_KEY + "check_type");
  }
}
