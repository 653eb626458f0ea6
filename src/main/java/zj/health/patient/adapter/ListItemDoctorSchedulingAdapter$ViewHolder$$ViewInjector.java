/*
 * Binds the scheduling holder's text field to the pupup_button view in the source. It throws
 * IllegalStateException if the view is absent, and reset clears the field.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class ListItemDoctorSchedulingAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.adapter.ListItemDoctorSchedulingAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.pupup_button);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427346' for field 'text' was not found. If this field binding is optional add '@Optional'.");
    }
    target.text = (TextView) view;
  }

  public static void reset(zj.health.patient.adapter.ListItemDoctorSchedulingAdapter.ViewHolder target) {
    target.text = null;
  }
}
