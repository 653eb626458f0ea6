/*
 * Copies the required "order_id" extra from the source into the submit activity's order_id field,
 * through the Dart finder.
 */
package com.lanrelor.qingdao.out;

import com.f2prateek.dart.Dart;

public class UserOutRegisterSubmitActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, UserOutRegisterSubmitActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "order_id");
    // A missing extra throws instead of leaving order_id null, so after injection succeeds the
    // submit request always has an order id to send.
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'order_id' for field 'order_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.order_id = (java.lang.String) object;
  }
}
