/*
 * Copies AssayThridListActivity's class_id and class_name into a Bundle and back, for Icepick's
 * Bundles helper. The keys are BASE_KEY plus the field name, for example
 * "...AssayThridListActivity$$Icicle.class_id", which keeps them apart from the second list's
 * keys.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;

public final class AssayThridListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.assay.AssayThridListActivity$$Icicle.";

  private AssayThridListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.assay.AssayThridListActivity object, Bundle outState) {
    outState.putLong(BASE_KEY + "class_id", object.class_id);
    outState.putString(BASE_KEY + "class_name", object.class_name);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.assay.AssayThridListActivity object, Bundle state) {
    // A null Bundle returns at once, so nothing is overwritten.
    if (state == null) {
      return;
    }
    object.class_id = state.getLong(BASE_KEY + "class_id");
    object.class_name = state.getString(BASE_KEY + "class_name");
  }
}
