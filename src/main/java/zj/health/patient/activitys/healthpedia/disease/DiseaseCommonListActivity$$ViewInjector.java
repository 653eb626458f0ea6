/*
 * Binds the activity's listview field to the ListView under R.id.list_view, and clears it in
 * reset. ButterKnife's Views.inject reaches inject, and a missing view throws
 * IllegalStateException instead of leaving the field null.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.view.View;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class DiseaseCommonListActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.healthpedia.disease.DiseaseCommonListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427341' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listview = (android.widget.ListView) view;
  }

  public static void reset(zj.health.patient.activitys.healthpedia.disease.DiseaseCommonListActivity target) {
    target.listview = null;
  }
}
