/*
 * Stores PossibleSymptomListActivity's class id and title in a Bundle and reads them back, each
 * under a BASE_KEY-prefixed key.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

public final class PossibleSymptomListActivity$$Icicle {
  private PossibleSymptomListActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.patient.activitys.symptom.PossibleSymptomListActivity$$Icicle.";

  public static void saveInstanceState(zj.health.patient.activitys.symptom.PossibleSymptomListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "class_id", target.class_id);
    state.putString(BASE_KEY + "class_name", target.class_name);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.symptom.PossibleSymptomListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // A missing key restores the id as 0 and the name as null, the Bundle defaults.
    target.class_id = state.getLong(BASE_KEY + "class_id");
    target.class_name = state.getString(BASE_KEY + "class_name");
  }
}
