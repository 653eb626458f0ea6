/*
 * Copies the required "type" extra from the source into the fragment's type field, throwing
 * IllegalStateException when it is absent; a value that is not an Integer fails the cast.
 */
package com.lanrelor.qingdao.out;

import com.f2prateek.dart.Dart;

public class UserOutHistoryFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, com.lanrelor.qingdao.out.UserOutHistoryFragment target, Object source) {
    Object value = finder.getExtra(source, "type");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.type = (Integer) value;
  }
}
