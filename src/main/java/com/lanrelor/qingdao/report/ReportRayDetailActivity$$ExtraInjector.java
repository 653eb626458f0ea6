/*
 * Copies the required "id" extra from the source into ReportRayDetailActivity.id, and throws
 * IllegalStateException when the extra is absent instead of leaving the field null.
 */
package com.lanrelor.qingdao.report;

import com.f2prateek.dart.Dart;

public class ReportRayDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ReportRayDetailActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "id");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (java.lang.String) value;
  }
}
