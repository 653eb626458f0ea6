/*
 * Copies AssayDetailActivity's id and name into a Bundle and back, for Icepick's Bundles helper.
 * Each key is BASE_KEY plus the field name, for example "...AssayDetailActivity$$Icicle.id", which
 * keeps it apart from other entries.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;

public final class AssayDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.assay.AssayDetailActivity$$Icicle.";

  private AssayDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.assay.AssayDetailActivity object, Bundle outState) {
    outState.putLong(BASE_KEY + "id", object.id);
    outState.putString(BASE_KEY + "name", object.name);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.assay.AssayDetailActivity object, Bundle state) {
    // A null Bundle means there is no saved state, so both fields keep what they hold.
    if (state == null) {
      return;
    }
    object.id = state.getLong(BASE_KEY + "id");
    object.name = state.getString(BASE_KEY + "name");
  }
}
