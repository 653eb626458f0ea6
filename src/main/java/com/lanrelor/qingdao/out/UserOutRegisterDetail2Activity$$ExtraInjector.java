/*
 * Copies the required "order_info" extra, a String array, into the activity's order_id field,
 * throwing IllegalStateException when the extra is missing; a value of any other type fails the
 * cast.
 */
package com.lanrelor.qingdao.out;

import com.f2prateek.dart.Dart;

public class UserOutRegisterDetail2Activity$$ExtraInjector {
  public static void inject(Dart.Finder finder, com.lanrelor.qingdao.out.UserOutRegisterDetail2Activity target, Object source) {
    Object value = finder.getExtra(source, "order_info");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'order_info' for field 'order_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.order_id = (String[]) value;
  }
}
