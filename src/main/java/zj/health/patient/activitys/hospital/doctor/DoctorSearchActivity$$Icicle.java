/*
 * Saves and restores DoctorSearchActivity's keywrod string in a Bundle under a BASE_KEY-prefixed
 * key. Restoring from a null bundle does nothing, and a missing key restores as null.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

public final class DoctorSearchActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorSearchActivity$$Icicle.";

  private DoctorSearchActivity$$Icicle() {
  }

  public static void saveInstanceState(DoctorSearchActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "keywrod", target.keywrod);
  }

  public static void restoreInstanceState(DoctorSearchActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.keywrod = savedInstanceState.getString(BASE_KEY + "keywrod");
  }
}
