/*
 * Saves and restores the search fragment's keyword in a Bundle under a key prefixed with BASE_KEY,
 * so the search term survives recreation. A null Bundle leaves keyword unchanged, and a missing
 * key sets it to null.
 */
package zj.health.patient.activitys.healthpedia.medicine;

public final class MedicineSearchFragment$$Icicle {
  private static final java.lang.String BASE_KEY
      = "zj.health.patient.activitys.healthpedia.medicine.MedicineSearchFragment$$Icicle.";

  private MedicineSearchFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineSearchFragment target, android.os.Bundle state) {
    state.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineSearchFragment target, android.os.Bundle state) {
    if (state == null) {
      return;
    }
    target.keyword = state.getString(BASE_KEY + "keyword");
  }
}
