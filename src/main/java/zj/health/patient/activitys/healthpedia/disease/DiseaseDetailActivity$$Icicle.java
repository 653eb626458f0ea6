/*
 * Copies id and name of DiseaseDetailActivity into a Bundle and back, reached through Icepick's
 * Bundles calls. Keys are BASE_KEY plus the field name.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

public final class DiseaseDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.disease.DiseaseDetailActivity$$Icicle.";

  private DiseaseDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.disease.DiseaseDetailActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.disease.DiseaseDetailActivity target, Bundle savedInstanceState) {
    // A null bundle leaves id and name unchanged. Missing keys give id 0 and name null.
    if (savedInstanceState == null) {
      return;
    }
    target.id = savedInstanceState.getLong(BASE_KEY + "id");
    target.name = savedInstanceState.getString(BASE_KEY + "name");
  }
}
