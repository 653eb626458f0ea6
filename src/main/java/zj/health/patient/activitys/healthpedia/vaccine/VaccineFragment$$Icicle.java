/*
 * Saves and restores VaccineFragment's scope, year, month and day in a Bundle under keys prefixed
 * with BASE_KEY, which Bundles.saveInstanceState and restoreInstanceState reach. A null bundle
 * leaves the fields unchanged, and a key absent from a non-null bundle reads back as 0.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

public final class VaccineFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment$$Icicle.";

  private VaccineFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment object, Bundle bundle) {
    bundle.putLong(BASE_KEY + "scope", object.scope);
    bundle.putLong(BASE_KEY + "year", object.year);
    bundle.putLong(BASE_KEY + "month", object.month);
    bundle.putLong(BASE_KEY + "day", object.day);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment object, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    object.scope = bundle.getLong(BASE_KEY + "scope");
    object.year = bundle.getLong(BASE_KEY + "year");
    object.month = bundle.getLong(BASE_KEY + "month");
    object.day = bundle.getLong(BASE_KEY + "day");
  }
}
