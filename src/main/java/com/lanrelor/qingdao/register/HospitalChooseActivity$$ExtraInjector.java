/*
 * Copies the required "type" extra from the source into the activity's int field, and throws
 * IllegalStateException when it is absent; the value must be an Integer.
 */
package com.lanrelor.qingdao.register;

import com.f2prateek.dart.Dart;

public class HospitalChooseActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, HospitalChooseActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "type");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.type = (java.lang.Integer) object;
  }
}
