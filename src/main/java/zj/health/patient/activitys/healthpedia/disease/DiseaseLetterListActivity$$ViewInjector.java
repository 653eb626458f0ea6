/*
 * Binds two fields of DiseaseLetterListActivity. listview is a StickyListHeadersListView under
 * R.id.list_view, and letterListView is a LetterListView under R.id.letter_list_view. reset sets
 * both back to null. ButterKnife's Views.inject reaches inject. Each lookup throws
 * IllegalStateException when its view is missing, so the second lookup runs only after the first
 * has succeeded.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.view.View;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class DiseaseLetterListActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.healthpedia.disease.DiseaseLetterListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427341' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    // The cast fails with ClassCastException if the layout puts another view type under this id.
    target.listview = (se.emilsjolander.stickylistheaders.StickyListHeadersListView) view;
    view = finder.findById(source, R.id.letter_list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427338' for field 'letterListView' was not found. If this field binding is optional add '@Optional'.");
    }
    target.letterListView = (com.pelvofen.widget.LetterListView) view;
  }

  public static void reset(zj.health.patient.activitys.healthpedia.disease.DiseaseLetterListActivity target) {
    target.listview = null;
    target.letterListView = null;
  }
}
