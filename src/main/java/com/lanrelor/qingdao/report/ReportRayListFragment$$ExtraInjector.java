/*
 * Fills ReportRayListFragment's no, name and type fields from extras under the same keys that
 * newInstance puts into the arguments Bundle. Each one is required. The first missing key throws
 * IllegalStateException and leaves the fields after it unset.
 */
package com.lanrelor.qingdao.report;

import com.f2prateek.dart.Dart;

public class ReportRayListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, ReportRayListFragment target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "no");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'no' for field 'no' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // A value that is present but is not a String fails this cast with ClassCastException.
    target.no = (java.lang.String) value;
    value = finder.getExtra(source, "name");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (java.lang.String) value;
    value = finder.getExtra(source, "type");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.type = (java.lang.String) value;
  }
}
