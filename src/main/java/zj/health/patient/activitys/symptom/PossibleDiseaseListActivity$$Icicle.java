/*
 * Saves and restores PossibleDiseaseListActivity's two id-list strings in a Bundle, each under a
 * key prefixed with BASE_KEY so they stay apart from other entries in the same Bundle.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

public final class PossibleDiseaseListActivity$$Icicle {
  private PossibleDiseaseListActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.patient.activitys.symptom.PossibleDiseaseListActivity$$Icicle.";

  public static void saveInstanceState(zj.health.patient.activitys.symptom.PossibleDiseaseListActivity target, Bundle state) {
    state.putString(BASE_KEY + "symptom_id_list", target.symptom_id_list);
    state.putString(BASE_KEY + "question_option_id_list", target.question_option_id_list);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.symptom.PossibleDiseaseListActivity target, Bundle state) {
    // A null Bundle leaves the activity's fields as they were.
    if (state == null) {
      return;
    }
    target.symptom_id_list = state.getString(BASE_KEY + "symptom_id_list");
    target.question_option_id_list = state.getString(BASE_KEY + "question_option_id_list");
  }
}
