/*
 * Copies the activity's class_id and class_name into a Bundle and back again, under keys prefixed
 * by BASE_KEY so they stay apart from other entries in the same Bundle.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.os.Bundle;

public final class FristAidDetailActivity$$Icicle {
  private static final String BASE_KEY =
      "zj.health.patient.activitys.healthpedia.fristaid.FristAidDetailActivity$$Icicle.";

  private FristAidDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.fristaid.FristAidDetailActivity target, Bundle outState) {

    // Both methods must build identical key strings; renaming one side only would make restore
    // read 0 and null.
    outState.putLong(BASE_KEY + "class_id", target.class_id);

    outState.putString(BASE_KEY + "class_name", target.class_name);

  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.fristaid.FristAidDetailActivity target, 
      Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.class_id = savedInstanceState.getLong(BASE_KEY + "class_id");

    target.class_name = savedInstanceState.getString(BASE_KEY + "class_name");

  }
}
