/*
 * Saves and restores the search fragment's keyword in a Bundle under a class-specific key, so the
 * value survives recreation of the fragment.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

public final class DiseaseSearchFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.disease.DiseaseSearchFragment$$Icicle.";

  private DiseaseSearchFragment$$Icicle() {
  }

  public static void saveInstanceState(DiseaseSearchFragment target, Bundle outState) {
    outState.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(DiseaseSearchFragment target, Bundle savedInstanceState) {
    // A null bundle means there is no saved state, so the keyword is left unchanged.
    if (savedInstanceState == null) {
      return;
    }
    target.keyword = savedInstanceState.getString(BASE_KEY + "keyword");
  }
}
