/*
 * Copies intent extras into a RegisterTimeDoctorActivity's fields by key. dept_code and dept_name
 * are required, and a missing one throws IllegalStateException. hospital_contrast_id and
 * doct_contrast_id are set only when present, so an absent one keeps its current value.
 */
package com.lanrelor.qingdao.register;

import com.f2prateek.dart.Dart;

public class RegisterTimeDoctorActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, com.lanrelor.qingdao.register.RegisterTimeDoctorActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "dept_code");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'dept_code' for field 'dept_code' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // A non-String extra under this key fails the cast with ClassCastException.
    target.dept_code = (java.lang.String) object;
    object = finder.getExtra(source, "dept_name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'dept_name' for field 'dept_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.dept_name = (java.lang.String) object;
    object = finder.getExtra(source, "hospital_contrast_id");
    if (object != null) {
      target.hospital_contrast_id = (java.lang.String) object;
    }
    object = finder.getExtra(source, "doct_contrast_id");
    if (object != null) {
      target.doct_contrast_id = (java.lang.String) object;
    }
  }
}
