/*
 * Binds VaccineAboutActivity's listview field to the view with id list_view for ButterKnife and
 * throws an IllegalStateException when the layout lacks it; reset sets the field back to null.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.view.View;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class VaccineAboutActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.healthpedia.vaccine.VaccineAboutActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_view + "' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listview = (android.widget.ListView) view;
  }

  public static void reset(zj.health.patient.activitys.healthpedia.vaccine.VaccineAboutActivity target) {
    target.listview = null;
  }
}
