/*
 * Saves and restores MedicineClassListFragment's class_id, relation_id and flag under keys
 * prefixed with BASE_KEY. Restore returns early on a null Bundle; otherwise it overwrites all
 * three fields. A missing key yields 0, not the -1 that onCreate uses to mark the root fragment.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

public final class MedicineClassListFragment$$Icicle {
  private MedicineClassListFragment$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.healthpedia.medicine.MedicineClassListFragment$$Icicle.";

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineClassListFragment target, Bundle outState) {
    outState.putLong(BASE_KEY + "class_id", target.class_id);
    outState.putLong(BASE_KEY + "relation_id", target.relation_id);
    outState.putInt(BASE_KEY + "flag", target.flag);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineClassListFragment target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.class_id = savedInstanceState.getLong(BASE_KEY + "class_id");
    target.relation_id = savedInstanceState.getLong(BASE_KEY + "relation_id");
    target.flag = savedInstanceState.getInt(BASE_KEY + "flag");
  }
}
