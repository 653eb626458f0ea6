/*
 * Copies the class_id, class_name and doctor_contrast_id extras from source into a
 * DoctorDetailActivity. An absent extra leaves its field unchanged, and a present class_id must be
 * a Long or the cast throws.
 */
package zj.health.patient.activitys.hospital.doctor;

import com.f2prateek.dart.Dart;

public class DoctorDetailActivity$$ExtraInjector {
public static void inject(Dart.Finder finder, DoctorDetailActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "class_id"); if (value != null)
    target.class_id = (Long)value;
    value = finder.getExtra(source, "class_name"); if (value != null)
    target.class_name = (String)value;
    value = finder.getExtra(source, "doctor_contrast_id"); if (value != null)
    target.doctor_contrast_id = (String)value;
  }
}
