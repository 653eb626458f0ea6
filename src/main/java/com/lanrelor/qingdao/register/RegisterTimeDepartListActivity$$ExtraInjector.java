/*
 * Reads the required String extra "code" into the activity's code field. It throws
 * IllegalStateException when the extra is absent, and a value of another type fails the cast.
 */
package com.lanrelor.qingdao.register;

import com.f2prateek.dart.Dart;

public class RegisterTimeDepartListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, RegisterTimeDepartListActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "code");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'code' for field 'code' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.code = (String) object;
  }
}
