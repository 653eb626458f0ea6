/*
 * Saves FristAidSecondListActivity's class_id and class_name into a Bundle and restores them. Each
 * key is BASE_KEY plus the field name.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.os.Bundle;

public final class FristAidSecondListActivity$$Icicle {
  private static final String BASE_KEY =
      "zj.health.patient.activitys.healthpedia.fristaid.FristAidSecondListActivity$$Icicle.";

  private FristAidSecondListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.fristaid.FristAidSecondListActivity target, Bundle outState) {

    outState.putLong(BASE_KEY + "class_id", target.class_id);

    outState.putString(BASE_KEY + "class_name", target.class_name);

  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.fristaid.FristAidSecondListActivity target, 
      Bundle savedInstanceState) {
    // A null Bundle leaves the fields as they are. A Bundle without these keys sets class_id to 0
    // and class_name to null.
    if (savedInstanceState == null) {
      return;
    }
    target.class_id = savedInstanceState.getLong(BASE_KEY + "class_id");

    target.class_name = savedInstanceState.getString(BASE_KEY + "class_name");

  }
}
