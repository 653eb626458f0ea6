/*
 * Saves and restores MedicineDetailActivity's id and name in a Bundle under keys prefixed with
 * BASE_KEY, so the activity rebuilds the same detail page after recreation. Restore returns at
 * once for a null Bundle; otherwise a missing key gives id 0 and name null.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

public final class MedicineDetailActivity$$Icicle {
  private MedicineDetailActivity$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.healthpedia.medicine.MedicineDetailActivity$$Icicle.";

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineDetailActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineDetailActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.id = savedInstanceState.getLong(BASE_KEY + "id");
    target.name = savedInstanceState.getString(BASE_KEY + "name");
  }
}
