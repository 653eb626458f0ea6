/*
 * Copies the four String fields of a ReportJCDetailActivity, exam_no, exam_class, exam_sub_class
 * and patientId, into a Bundle and reads them back. Each key is BASE_KEY with the field name
 * appended.
 */
package com.lanrelor.qingdao.report;

import android.os.Bundle;

public final class ReportJCDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.qingdao.report.ReportJCDetailActivity$$Icicle.";

  private ReportJCDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.qingdao.report.ReportJCDetailActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "exam_no", target.exam_no);
    outState.putString(BASE_KEY + "exam_class", target.exam_class);
    outState.putString(BASE_KEY + "exam_sub_class", target.exam_sub_class);
    outState.putString(BASE_KEY + "patientId", target.patientId);
  }

  public static void restoreInstanceState(com.lanrelor.qingdao.report.ReportJCDetailActivity target, Bundle savedInstanceState) {
    // A null Bundle returns at once and leaves all four fields as they were. An absent key gives
    // null for its field.
    if (savedInstanceState == null) {
      return;
    }
    target.exam_no = savedInstanceState.getString(BASE_KEY + "exam_no");
    target.exam_class = savedInstanceState.getString(BASE_KEY + "exam_class");
    target.exam_sub_class = savedInstanceState.getString(BASE_KEY + "exam_sub_class");
    target.patientId = savedInstanceState.getString(BASE_KEY + "patientId");
  }
}
