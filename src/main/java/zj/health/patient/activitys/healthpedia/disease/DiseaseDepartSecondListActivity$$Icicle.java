/*
 * Copies class_id and class_name of DiseaseDepartSecondListActivity into a Bundle and back. It is
 * reached through Icepick's Bundles calls in that activity. Each key is BASE_KEY followed by the
 * field name, for example BASE_KEY + "class_id".
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

public final class DiseaseDepartSecondListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.disease.DiseaseDepartSecondListActivity$$Icicle.";

  private DiseaseDepartSecondListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.disease.DiseaseDepartSecondListActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "class_id", target.class_id);
    outState.putString(BASE_KEY + "class_name", target.class_name);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.disease.DiseaseDepartSecondListActivity target, Bundle savedInstanceState) {
    // With a null bundle both fields keep their current values. A bundle without these keys yields
    // class_id 0 and class_name null.
    if (savedInstanceState == null) {
      return;
    }
    target.class_id = savedInstanceState.getLong(BASE_KEY + "class_id");
    target.class_name = savedInstanceState.getString(BASE_KEY + "class_name");
  }
}
