/*
 * Copies the required "code" extra into the activity's String field, and throws
 * IllegalStateException when it is missing; a non-String value fails the cast.
 */
package com.lanrelor.qingdao.register;

import com.f2prateek.dart.Dart;

public class RegisterDepartListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, RegisterDepartListActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "code");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'code' for field 'code' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.code = (java.lang.String) object;
  }
}
