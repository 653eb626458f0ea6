/*
 * Stores the fragment's class_id as a long in a Bundle under a BASE_KEY-prefixed key and reads it
 * back. This keeps the choice between the first-level list (-1) and a second-level list across
 * recreation.
 */
package zj.health.patient.activitys.healthpedia.medicine;

public final class MedicineTopListFragment$$Icicle {
  private static final java.lang.String BASE_KEY
      = "zj.health.patient.activitys.healthpedia.medicine.MedicineTopListFragment$$Icicle.";

  private MedicineTopListFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineTopListFragment target, android.os.Bundle state) {
    state.putLong(BASE_KEY + "class_id", target.class_id);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineTopListFragment target, android.os.Bundle state) {
    if (state == null) {
      return;
    }
    target.class_id = state.getLong(BASE_KEY + "class_id");
  }
}
