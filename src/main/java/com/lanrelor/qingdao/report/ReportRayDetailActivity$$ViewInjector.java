/*
 * Binds the ListView R.id.list_view into ReportRayDetailActivity.listview and throws
 * IllegalStateException if the layout lacks it; reset clears the field again.
 */
package com.lanrelor.qingdao.report;

import android.view.View;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class ReportRayDetailActivity$$ViewInjector {

  public static void inject(Views.Finder finder, ReportRayDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427341' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listview = (android.widget.ListView) view;
  }

  /**
   * Drops the view reference so the activity no longer holds it.
   */
  public static void reset(ReportRayDetailActivity target) {
    target.listview = null;
  }
}
