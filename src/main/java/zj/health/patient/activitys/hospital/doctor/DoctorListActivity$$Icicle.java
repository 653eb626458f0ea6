/*
 * Saves DoctorListActivity's class_id and class_name into a Bundle under BASE_KEY-prefixed keys
 * and reads them back. A null bundle leaves the activity untouched, and a missing class_id key
 * restores as 0.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

public final class DoctorListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorListActivity$$Icicle.";

  private DoctorListActivity$$Icicle() {
  }

  public static void saveInstanceState(DoctorListActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "class_id", target.class_id);
    outState.putString(BASE_KEY + "class_name", target.class_name);
  }

  public static void restoreInstanceState(DoctorListActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.class_id = savedInstanceState.getLong(BASE_KEY + "class_id");
    target.class_name = savedInstanceState.getString(BASE_KEY + "class_name");
  }
}
