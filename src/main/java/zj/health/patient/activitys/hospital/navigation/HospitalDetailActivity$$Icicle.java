/*
 * Saves and restores HospitalDetailActivity's class_id and class_name through a Bundle, under keys
 * prefixed with BASE_KEY so they stay apart from other entries.
 */
package zj.health.patient.activitys.hospital.navigation;

public final class HospitalDetailActivity$$Icicle {
  private HospitalDetailActivity$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity$$Icicle.";

  public static void saveInstanceState(zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity target, android.os.Bundle outState) {
    outState.putLong(BASE_KEY + "class_id", target.class_id);
    outState.putString(BASE_KEY + "class_name", target.class_name);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity target, android.os.Bundle savedInstanceState) {
    // A null bundle means nothing was saved, so the fields keep their values; a bundle without the
    // keys yields 0 and null.
    if (savedInstanceState == null) {
      return;
    }
    target.class_id = savedInstanceState.getLong(BASE_KEY + "class_id");
    target.class_name = savedInstanceState.getString(BASE_KEY + "class_name");
  }
}
