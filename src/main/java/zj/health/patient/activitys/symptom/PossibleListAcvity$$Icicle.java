/*
 * Keeps PossibleListAcvity's list of chosen symptoms across recreation by storing it as a
 * parcelable ArrayList under a BASE_KEY-prefixed key.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

public final class PossibleListAcvity$$Icicle {
  private PossibleListAcvity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.patient.activitys.symptom.PossibleListAcvity$$Icicle.";

  public static void saveInstanceState(zj.health.patient.activitys.symptom.PossibleListAcvity target, Bundle state) {
    state.putParcelableArrayList(BASE_KEY + "datas", target.datas);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.symptom.PossibleListAcvity target, Bundle state) {
    // Without a Bundle the current list is kept as it is.
    if (state == null) {
      return;
    }
    target.datas = state.getParcelableArrayList(BASE_KEY + "datas");
  }
}
