/*
 * Saves and restores DoctorSearchFragment's keyword in a Bundle under a BASE_KEY-prefixed key. A
 * null bundle leaves the fragment unchanged, and a missing key restores as null.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

public final class DoctorSearchFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorSearchFragment$$Icicle.";

  private DoctorSearchFragment$$Icicle() {
  }

  public static void saveInstanceState(DoctorSearchFragment target, Bundle outState) {
    outState.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(DoctorSearchFragment target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.keyword = savedInstanceState.getString(BASE_KEY + "keyword");
  }
}
