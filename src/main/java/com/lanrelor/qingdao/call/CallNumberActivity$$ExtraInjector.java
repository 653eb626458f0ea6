/*
 * Copies the required dept_code and dept_name extras from the source into CallNumberActivity's
 * fields, casting each to String. A missing extra stops injection with IllegalStateException, so
 * dept_name is never read when dept_code is absent.
 */
package com.lanrelor.qingdao.call;

import com.f2prateek.dart.Dart;

public class CallNumberActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, CallNumberActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "dept_code");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'dept_code' for field 'dept_code' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.dept_code = (java.lang.String) object;
    object = finder.getExtra(source, "dept_name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'dept_name' for field 'dept_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.dept_name = (java.lang.String) object;
  }
}
