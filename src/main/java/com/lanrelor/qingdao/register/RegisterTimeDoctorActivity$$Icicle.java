/*
 * Writes the four department and id strings of a RegisterTimeDoctorActivity into a Bundle and
 * reads them back. Each one is stored under BASE_KEY followed by its field name, for example
 * BASE_KEY + "dept_code".
 */
package com.lanrelor.qingdao.register;

import android.os.Bundle;

public final class RegisterTimeDoctorActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.qingdao.register.RegisterTimeDoctorActivity$$Icicle.";

  private RegisterTimeDoctorActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterTimeDoctorActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "dept_code", target.dept_code);
    outState.putString(BASE_KEY + "dept_name", target.dept_name);
    outState.putString(BASE_KEY + "hospital_contrast_id", target.hospital_contrast_id);
    outState.putString(BASE_KEY + "doct_contrast_id", target.doct_contrast_id);
  }

  /**
   * A null state changes nothing. Otherwise all four fields are overwritten, and any field whose
   * key is missing becomes null.
   */
  public static void restoreInstanceState(RegisterTimeDoctorActivity target, Bundle state) {
    if (state != null) {
      target.dept_code = state.getString(BASE_KEY + "dept_code");
      target.dept_name = state.getString(BASE_KEY + "dept_name");
      target.hospital_contrast_id = state.getString(BASE_KEY + "hospital_contrast_id");
      target.doct_contrast_id = state.getString(BASE_KEY + "doct_contrast_id");
    }
  }
}
