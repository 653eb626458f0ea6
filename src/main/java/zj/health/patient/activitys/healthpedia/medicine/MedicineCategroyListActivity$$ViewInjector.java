/*
 * Binds MedicineCategroyListActivity's list. inject asks the finder for R.id.list_view inside
 * source and throws IllegalStateException when the layout lacks that view; otherwise it casts the
 * view into target.listview. reset nulls that field so the view is no longer held.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.view.View;
import android.widget.ListView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class MedicineCategroyListActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.healthpedia.medicine.MedicineCategroyListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427341' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listview = (ListView) view;
  }

  public static void reset(zj.health.patient.activitys.healthpedia.medicine.MedicineCategroyListActivity target) {
    target.listview = null;
  }
}
