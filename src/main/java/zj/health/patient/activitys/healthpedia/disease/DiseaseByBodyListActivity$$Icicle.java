/*
 * Saves and restores DiseaseByBodyListActivity's id and name in a Bundle. Each key is the
 * class-qualified BASE_KEY prefix plus the field name, so the entries stay distinct from other
 * keys in the bundle.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

public final class DiseaseByBodyListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyListActivity$$Icicle.";

  private DiseaseByBodyListActivity$$Icicle() {
  }

  public static void saveInstanceState(DiseaseByBodyListActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(DiseaseByBodyListActivity target, Bundle savedInstanceState) {
    // A null bundle leaves both fields as they are.
    if (savedInstanceState == null) {
      return;
    }
    // getLong yields 0 if the key is missing.
    target.id = savedInstanceState.getLong(BASE_KEY + "id");
    target.name = savedInstanceState.getString(BASE_KEY + "name");
  }
}
