/*
 * Copies the required "code" extra from the source into DepartListFragment's code field. It throws
 * IllegalStateException when the extra is absent rather than leaving code null.
 */
package com.lanrelor.qingdao.register;

import com.f2prateek.dart.Dart;

public class DepartListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, DepartListFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "code");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'code' for field 'code' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.code = (java.lang.String) object;
  }
}
