/*
 * Saves and restores MedicineClassListActivity's title stack and current title in a Bundle. Each
 * key is prefixed with BASE_KEY so these entries stay apart from others in the same Bundle.
 * Restore does nothing for a null Bundle, and a missing key yields null for either field.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

public final class MedicineClassListActivity$$Icicle {
  private MedicineClassListActivity$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.healthpedia.medicine.MedicineClassListActivity$$Icicle.";

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineClassListActivity target, Bundle outState) {
    outState.putStringArrayList(BASE_KEY + "names", target.names);
    outState.putString(BASE_KEY + "title", target.title);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineClassListActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.names = savedInstanceState.getStringArrayList(BASE_KEY + "names");
    target.title = savedInstanceState.getString(BASE_KEY + "title");
  }
}
