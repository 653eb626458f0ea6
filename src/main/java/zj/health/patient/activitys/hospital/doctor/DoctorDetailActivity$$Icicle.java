/*
 * Saves and restores the DoctorDetailActivity fields class_id, class_name and doctor_contrast_id
 * in a Bundle. Each key is BASE_KEY plus the field name, which keeps them apart from other
 * classes' entries. Restoring from a null bundle changes nothing.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

public final class DoctorDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity$$Icicle.";

  private DoctorDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(DoctorDetailActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "class_id", target.class_id);
    outState.putString(BASE_KEY + "class_name", target.class_name);
    outState.putString(BASE_KEY + "doctor_contrast_id", target.doctor_contrast_id);
  }

  public static void restoreInstanceState(DoctorDetailActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    // A missing key yields 0 for class_id and null for the two strings.
    target.class_id = savedInstanceState.getLong(BASE_KEY + "class_id");
    target.class_name = savedInstanceState.getString(BASE_KEY + "class_name");
    target.doctor_contrast_id = savedInstanceState.getString(BASE_KEY + "doctor_contrast_id");
  }
}
