/*
 * Fills the four String fields of a ReportChecksListFragment from a source through the given
 * Dart.Finder, reading them in the fixed order no_type, no, name, check_type.
 */
package com.lanrelor.qingdao.report;

import com.f2prateek.dart.Dart;

public class ReportChecksListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, com.lanrelor.qingdao.report.ReportChecksListFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "no_type");
    // Every extra is required. The first one that comes back null throws IllegalStateException,
    // and the fields read before it keep the values already assigned.
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'no_type' for field 'no_type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the value stored under the key is not a String.
    target.no_type = (java.lang.String) object;
    object = finder.getExtra(source, "no");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'no' for field 'no' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.no = (java.lang.String) object;
    object = finder.getExtra(source, "name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (java.lang.String) object;
    object = finder.getExtra(source, "check_type");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'check_type' for field 'check_type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.check_type = (java.lang.String) object;
  }
}
