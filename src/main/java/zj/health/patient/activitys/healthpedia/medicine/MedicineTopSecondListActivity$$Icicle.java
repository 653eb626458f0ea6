/*
 * Saves and restores the activity's class_id and class_name in a Bundle, each under a key prefixed
 * with BASE_KEY, so the second-level screen keeps its category and header title after recreation.
 * A null Bundle leaves both fields unchanged.
 */
package zj.health.patient.activitys.healthpedia.medicine;

public final class MedicineTopSecondListActivity$$Icicle {
  private static final java.lang.String BASE_KEY
      = "zj.health.patient.activitys.healthpedia.medicine.MedicineTopSecondListActivity$$Icicle.";

  private MedicineTopSecondListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineTopSecondListActivity target, android.os.Bundle state) {
    state.putLong(BASE_KEY + "class_id", target.class_id);
    state.putString(BASE_KEY + "class_name", target.class_name);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineTopSecondListActivity target, android.os.Bundle state) {
    if (state == null) {
      return;
    }
    target.class_id = state.getLong(BASE_KEY + "class_id");
    target.class_name = state.getString(BASE_KEY + "class_name");
  }
}
