/*
 * Saves and restores MedicineSearchActivity's current search term, keywrod, under a key prefixed
 * with BASE_KEY, so a recreated screen searches the same text as before. Restore returns at once
 * for a null Bundle, and a missing key gives null.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

public final class MedicineSearchActivity$$Icicle {
  private MedicineSearchActivity$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.healthpedia.medicine.MedicineSearchActivity$$Icicle.";

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineSearchActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "keywrod", target.keywrod);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineSearchActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.keywrod = savedInstanceState.getString(BASE_KEY + "keywrod");
  }
}
