/*
 * Saves six fields of a RegisterOutpatientListActivity into a Bundle and reads them back. Each
 * field is stored under BASE_KEY plus the field name, which keeps these entries apart from other
 * keys in the same Bundle.
 */
package com.lanrelor.qingdao.register;

import android.os.Bundle;

public final class RegisterOutpatientListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.qingdao.register.RegisterOutpatientListActivity$$Icicle.";

  private RegisterOutpatientListActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterOutpatientListActivity target, Bundle outState) {
    // Null fields are stored as null and come back as null.
    outState.putString(BASE_KEY + "dept_code", target.dept_code);
    outState.putString(BASE_KEY + "dept_name", target.dept_name);
    outState.putString(BASE_KEY + "hospital_contrast_id", target.hospital_contrast_id);
    outState.putString(BASE_KEY + "doct_contrast_id", target.doct_contrast_id);
    outState.putString(BASE_KEY + "id", target.id);
    outState.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(RegisterOutpatientListActivity target, Bundle state) {
    // A null state, as on a first launch, leaves all fields untouched.
    if (state == null) {
      return;
    }
    // Restoring overwrites every field with the saved value, including the fields filled from
    // launch extras.
    target.dept_code = state.getString(BASE_KEY + "dept_code");
    target.dept_name = state.getString(BASE_KEY + "dept_name");
    target.hospital_contrast_id = state.getString(BASE_KEY + "hospital_contrast_id");
    target.doct_contrast_id = state.getString(BASE_KEY + "doct_contrast_id");
    target.id = state.getString(BASE_KEY + "id");
    target.model = state.getParcelable(BASE_KEY + "model");
  }
}
