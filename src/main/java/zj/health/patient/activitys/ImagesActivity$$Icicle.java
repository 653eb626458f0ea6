/*
 * Saves and restores ImagesActivity's mUrls and position in a Bundle, under keys prefixed with
 * this class's full name so they do not clash with other entries. restoreInstanceState does
 * nothing for a null bundle, and a missing position key reads back as 0.
 */
package zj.health.patient.activitys;

import android.os.Bundle;

public final class ImagesActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.ImagesActivity$$Icicle.";

  private ImagesActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.ImagesActivity target, Bundle outState) {
    outState.putStringArray(BASE_KEY + "mUrls", target.mUrls);
    outState.putInt(BASE_KEY + "position", target.position);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.ImagesActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.mUrls = savedInstanceState.getStringArray(BASE_KEY + "mUrls");
    target.position = savedInstanceState.getInt(BASE_KEY + "position");
  }
}
