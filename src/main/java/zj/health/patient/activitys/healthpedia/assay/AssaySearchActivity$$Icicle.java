/*
 * Saves and restores AssaySearchActivity's keywrod field in a Bundle under BASE_KEY + "keywrod".
 * Icepick's Bundles helper uses it from the activity's onCreate and onSaveInstanceState.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;

public final class AssaySearchActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.assay.AssaySearchActivity$$Icicle.";

  private AssaySearchActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.assay.AssaySearchActivity object, Bundle outState) {
    outState.putString(BASE_KEY + "keywrod", object.keywrod);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.assay.AssaySearchActivity object, Bundle state) {
    // With no saved Bundle, keywrod stays as it is.
    if (state == null) {
      return;
    }
    object.keywrod = state.getString(BASE_KEY + "keywrod");
  }
}
