/*
 * Saves and restores ToolResultActivity's result string in a Bundle under BASE_KEY plus "result",
 * so the shown text survives the activity being recreated.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;

public final class ToolResultActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.tools.ToolResultActivity$$Icicle.";

  private ToolResultActivity$$Icicle() {
  }

  public static void saveInstanceState(ToolResultActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "result", target.result);
  }

  public static void restoreInstanceState(ToolResultActivity target, Bundle savedInstanceState) {
    // A null bundle leaves result unchanged.
    if (savedInstanceState == null) {
      return;
    }
    target.result = savedInstanceState.getString(BASE_KEY + "result");
  }
}
