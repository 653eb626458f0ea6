/*
 * Binds HealthCategoryActivity.listview to the view with id list_view found through the given
 * finder, and throws IllegalStateException when the layout lacks that view; reset sets the field
 * back to null.
 */
package zj.health.patient.activitys.healthpedia;

import android.view.View;
import android.widget.ListView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class HealthCategoryActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final HealthCategoryActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_view + "' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listview = (ListView) view;
  }

  public static void reset(HealthCategoryActivity target) {
    target.listview = null;
  }
}
