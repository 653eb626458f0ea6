/*
 * Binds ToolChildbrithActivity's WheelDatePicker into datePicker and routes clicks on the submit
 * view to target.submit. A missing view stops inject with IllegalStateException. reset clears only
 * datePicker and leaves the listener on the view.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.pelvofen.widget.date.WheelDatePicker;

public class ToolChildbrithActivity$$ViewInjector {
  public static void inject(final Views.Finder finder, final ToolChildbrithActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.vaccine_wheel_date_picker);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427356' for field 'datePicker' was not found. If this field binding is optional add '@Optional'.");
    }
    target.datePicker = (WheelDatePicker) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0) {
          target.submit();
        }
      });
  }

  public static void reset(ToolChildbrithActivity target) {
    target.datePicker = null;
  }
}
