/*
 * Writes DetailFragment's id and type into a Bundle and reads them back. Each key has BASE_KEY in
 * front, for example BASE_KEY + "id", so it cannot clash with the plain "id" and "type" argument
 * keys.
 */
package zj.health.patient.activitys.healthpedia;

import android.os.Bundle;

public final class DetailFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.DetailFragment$$Icicle.";

  private DetailFragment$$Icicle() {
  }

  public static void saveInstanceState(DetailFragment target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.id);
    outState.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(DetailFragment target,
      Bundle savedInstanceState) {
    // A null bundle leaves both fields as they are.
    if (savedInstanceState == null) {
      return;
    }
    target.id = savedInstanceState.getLong(BASE_KEY + "id");
    target.type = savedInstanceState.getInt(BASE_KEY + "type");
  }
}
