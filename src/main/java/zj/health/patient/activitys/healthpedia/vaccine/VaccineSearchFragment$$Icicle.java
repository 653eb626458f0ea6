/*
 * Copies the fragment's keyword field into and out of a Bundle, using BASE_KEY plus the field name
 * as the key in both directions.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

public final class VaccineSearchFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchFragment$$Icicle.";

  private VaccineSearchFragment$$Icicle() {
  }

  public static void saveInstanceState(VaccineSearchFragment target, Bundle outState) {
    outState.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(VaccineSearchFragment target, Bundle savedInstanceState) {
    // A null bundle means nothing was saved, so keyword keeps its current value.
    if (savedInstanceState == null) {
      return;
    }
    target.keyword = savedInstanceState.getString(BASE_KEY + "keyword");
  }
}
