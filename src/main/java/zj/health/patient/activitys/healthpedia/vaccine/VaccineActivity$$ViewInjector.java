/*
 * Binds VaccineActivity's date picker field and three click handlers for ButterKnife's
 * Views.inject. inject finds each id in source and throws an IllegalStateException naming the id
 * if one is missing. It stores the date picker and sets listeners so the header's small right view
 * calls note(), vaccine_all calls all() and vaccine_now calls now(). reset clears only datePicker
 * and leaves the listeners in place.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.view.View;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class VaccineActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity target, Object source) {
    View view;
    // A found view that is not a WheelDatePicker fails at the cast below with a
    // ClassCastException.
    view = finder.findById(source, R.id.vaccine_wheel_date_picker);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.vaccine_wheel_date_picker + "' for field 'datePicker' was not found. If this field binding is optional add '@Optional'.");
    }
    target.datePicker = (com.pelvofen.widget.date.WheelDatePicker) view;
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_right_small + "' for method 'note' was not found. If this method binding is optional add '@Optional'.");
    }
    // Each listener is a separate anonymous class over the final target, so each tap goes straight
    // to its own method.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View v) {
          target.note();
        }
      });
    view = finder.findById(source, R.id.vaccine_all);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.vaccine_all + "' for method 'all' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View v) {
          target.all();
        }
      });
    view = finder.findById(source, R.id.vaccine_now);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.vaccine_now + "' for method 'now' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View v) {
          target.now();
        }
      });
  }

  public static void reset(zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity target) {
    target.datePicker = null;
  }
}
