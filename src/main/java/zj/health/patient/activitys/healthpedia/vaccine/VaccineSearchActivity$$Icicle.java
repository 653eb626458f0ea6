/*
 * Copies the activity's keywrod field into and out of a Bundle, using BASE_KEY plus the field name
 * as the key in both directions.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

public final class VaccineSearchActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchActivity$$Icicle.";

  private VaccineSearchActivity$$Icicle() {
  }

  public static void saveInstanceState(VaccineSearchActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "keywrod", target.keywrod);
  }

  public static void restoreInstanceState(VaccineSearchActivity target, Bundle savedInstanceState) {
    // A null bundle means nothing was saved, so keywrod keeps its current value.
    if (savedInstanceState == null) {
      return;
    }
    target.keywrod = savedInstanceState.getString(BASE_KEY + "keywrod");
  }
}
