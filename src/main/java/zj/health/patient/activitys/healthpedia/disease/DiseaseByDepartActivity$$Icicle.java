/*
 * Saves and restores DiseaseByDepartActivity's class_id and class_name in a Bundle. Each key is
 * the class-qualified BASE_KEY prefix plus the field name, so the entries stay distinct from other
 * keys in the same bundle.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

public final class DiseaseByDepartActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.disease.DiseaseByDepartActivity$$Icicle.";

  private DiseaseByDepartActivity$$Icicle() {
  }

  public static void saveInstanceState(DiseaseByDepartActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "class_id", target.class_id);
    outState.putString(BASE_KEY + "class_name", target.class_name);
  }

  public static void restoreInstanceState(DiseaseByDepartActivity target, Bundle savedInstanceState) {
    // A null bundle leaves both fields as they are.
    if (savedInstanceState == null) {
      return;
    }
    // getLong yields 0 if the key is missing.
    target.class_id = savedInstanceState.getLong(BASE_KEY + "class_id");
    target.class_name = savedInstanceState.getString(BASE_KEY + "class_name");
  }
}
