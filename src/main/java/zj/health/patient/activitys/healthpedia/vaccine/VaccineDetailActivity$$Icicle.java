/*
 * Saves and restores VaccineDetailActivity's id and name in a Bundle under keys prefixed with
 * BASE_KEY, for Icepick's Bundles calls. restoreInstanceState leaves the object untouched for a
 * null bundle, and a missing key reads back as 0 for id and null for name.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

public final class VaccineDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineDetailActivity$$Icicle.";

  private VaccineDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineDetailActivity object, Bundle bundle) {
    bundle.putLong(BASE_KEY + "id", object.id);
    bundle.putString(BASE_KEY + "name", object.name);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineDetailActivity object, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    object.id = bundle.getLong(BASE_KEY + "id");
    object.name = bundle.getString(BASE_KEY + "name");
  }
}
