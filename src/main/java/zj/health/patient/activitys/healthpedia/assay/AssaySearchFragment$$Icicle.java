/*
 * Saves and restores AssaySearchFragment's keyword in a Bundle under BASE_KEY + "keyword", through
 * Icepick's Bundles helper. The prefix keeps this key apart from the fragment's plain "keyword"
 * argument and from other saved entries.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;

public final class AssaySearchFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.assay.AssaySearchFragment$$Icicle.";

  private AssaySearchFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.assay.AssaySearchFragment object, Bundle outState) {
    outState.putString(BASE_KEY + "keyword", object.keyword);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.assay.AssaySearchFragment object, Bundle state) {
    // A null Bundle leaves keyword unchanged.
    if (state == null) {
      return;
    }
    object.keyword = state.getString(BASE_KEY + "keyword");
  }
}
