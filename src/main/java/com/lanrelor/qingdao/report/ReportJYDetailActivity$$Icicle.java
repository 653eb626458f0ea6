/*
 * Copies the code and name fields of a ReportJYDetailActivity into a Bundle and reads them back,
 * each under BASE_KEY followed by the field name.
 */
package com.lanrelor.qingdao.report;

import android.os.Bundle;

public final class ReportJYDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.qingdao.report.ReportJYDetailActivity$$Icicle.";

  private ReportJYDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.qingdao.report.ReportJYDetailActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "code", target.code);
    outState.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(com.lanrelor.qingdao.report.ReportJYDetailActivity target, Bundle savedInstanceState) {
    // A null Bundle leaves both fields unchanged, and an absent key yields null.
    if (savedInstanceState == null) {
      return;
    }
    target.code = savedInstanceState.getString(BASE_KEY + "code");
    target.name = savedInstanceState.getString(BASE_KEY + "name");
  }
}
