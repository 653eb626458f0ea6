/*
 * Copies the required "order_id" String and "position" Integer extras into order_id and positon,
 * throwing IllegalStateException as soon as either one is missing.
 */
package com.lanrelor.qingdao.out;

import com.f2prateek.dart.Dart;

public class UserOutRegisterDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, com.lanrelor.qingdao.out.UserOutRegisterDetailActivity target, Object source) {
    Object value = finder.getExtra(source, "order_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'order_id' for field 'order_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.order_id = (String) value;
    value = finder.getExtra(source, "position");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'position' for field 'positon' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The Integer is unboxed into the int field; a value that is not an Integer fails the cast
    // with ClassCastException.
    target.positon = (Integer) value;
  }
}
