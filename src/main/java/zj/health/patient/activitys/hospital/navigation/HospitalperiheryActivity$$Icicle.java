/*
 * Saves the activity's code under a key prefixed with this class's full name, so it cannot clash
 * with other entries in the same Bundle, and reads it back on restore.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

public final class HospitalperiheryActivity$$Icicle {
  private HospitalperiheryActivity$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity$$Icicle.";

  public static void saveInstanceState(zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity target, android.os.Bundle outState) {
    outState.putString(BASE_KEY + "code", target.code);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity target, android.os.Bundle savedInstanceState) {
    // With no saved state the field is left unchanged.
    if (savedInstanceState == null) {
      return;
    }
    target.code = savedInstanceState.getString(BASE_KEY + "code");
  }
}
