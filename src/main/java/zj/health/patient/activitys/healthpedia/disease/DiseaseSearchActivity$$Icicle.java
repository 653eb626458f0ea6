/*
 * Saves and restores the keywrod field of DiseaseSearchActivity under BASE_KEY + "keywrod",
 * reached through Icepick's Bundles calls.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

public final class DiseaseSearchActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.disease.DiseaseSearchActivity$$Icicle.";

  private DiseaseSearchActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.disease.DiseaseSearchActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "keywrod", target.keywrod);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.disease.DiseaseSearchActivity target, Bundle savedInstanceState) {
    // A null bundle keeps the current keyword; a bundle without the key sets it to null.
    if (savedInstanceState == null) {
      return;
    }
    target.keywrod = savedInstanceState.getString(BASE_KEY + "keywrod");
  }
}
