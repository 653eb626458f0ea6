/*
 * Copies FeedBackActivity's two feedback strings into a Bundle and back. Each key is BASE_KEY
 * followed by the field name, so saving and restoring must use the same names.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;

public final class FeedBackActivity$$Icicle {
  /**
   * The class-qualified prefix keeps these keys apart from other entries in the same Bundle.
   */
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.more.FeedBackActivity$$Icicle.";

  private FeedBackActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.more.FeedBackActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "str_feedback_content", target.str_feedback_content);
    outState.putString(BASE_KEY + "str_feedback_userinfo", target.str_feedback_userinfo);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.more.FeedBackActivity target, Bundle savedInstanceState) {
    // A null bundle, as on a first start, leaves both fields as they are.
    if (savedInstanceState == null) {
      return;
    }
    target.str_feedback_content = savedInstanceState.getString(BASE_KEY + "str_feedback_content");
    target.str_feedback_userinfo = savedInstanceState.getString(BASE_KEY + "str_feedback_userinfo");
  }
}
