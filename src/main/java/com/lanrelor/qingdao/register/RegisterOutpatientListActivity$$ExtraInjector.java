/*
 * Copies launch extras into a RegisterOutpatientListActivity: dept_code and dept_name are
 * required, while hospital_contrast_id and doct_contrast_id are optional.
 */
package com.lanrelor.qingdao.register;

import com.f2prateek.dart.Dart;

public class RegisterOutpatientListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, RegisterOutpatientListActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "dept_code");
    // A missing required extra stops injection with IllegalStateException, and any fields assigned
    // before it keep their new values.
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'dept_code' for field 'dept_code' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the extra is not a String.
    target.dept_code = (String) object;
    object = finder.getExtra(source, "dept_name");
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'dept_name' for field 'dept_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.dept_name = (String) object;
    object = finder.getExtra(source, "hospital_contrast_id");
    // An absent optional extra leaves the field as it was rather than writing null into it.
    if (null != object) {
      target.hospital_contrast_id = (String) object;
    }
    object = finder.getExtra(source, "doct_contrast_id");
    if (null != object) {
      target.doct_contrast_id = (String) object;
    }
  }
}
