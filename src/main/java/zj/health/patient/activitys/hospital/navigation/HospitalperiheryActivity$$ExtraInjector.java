/*
 * Copies the required "code" intent extra into the activity's code field, and throws
 * IllegalStateException when that extra is absent.
 */
package zj.health.patient.activitys.hospital.navigation;

import com.f2prateek.dart.Dart;

public class HospitalperiheryActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, HospitalperiheryActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "code");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'code' for field 'code' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // A non-String extra under this key makes the cast throw ClassCastException.
    target.code = (String) object;
  }
}
