/*
 * Saves the fragment's flag, longitude and latitude under keys prefixed with this class's full
 * name and reads them back. Restoring from a null Bundle changes nothing. A non-null Bundle that
 * lacks a key yields 0 for flag and 0.0 for the coordinates, since those are the Bundle getters'
 * defaults.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

public final class HospitalperiheryFragment$$Icicle {
  private HospitalperiheryFragment$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment$$Icicle.";

  public static void saveInstanceState(zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment target, android.os.Bundle outState) {
    outState.putInt(BASE_KEY + "flag", target.flag);
    outState.putDouble(BASE_KEY + "longitude", target.longitude);
    outState.putDouble(BASE_KEY + "latitude", target.latitude);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment target, android.os.Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.flag = savedInstanceState.getInt(BASE_KEY + "flag");
    target.longitude = savedInstanceState.getDouble(BASE_KEY + "longitude");
    target.latitude = savedInstanceState.getDouble(BASE_KEY + "latitude");
  }
}
