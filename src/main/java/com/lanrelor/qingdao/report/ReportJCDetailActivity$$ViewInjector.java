/*
 * Binds the ListView with id R.id.list_view from a source into ReportJCDetailActivity.listview
 * through a Views.Finder, throwing IllegalStateException when no such view is found; reset sets
 * the field back to null.
 */
package com.lanrelor.qingdao.report;

import android.view.View;
import android.widget.ListView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class ReportJCDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.qingdao.report.ReportJCDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427341' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listview = (ListView) view;
  }

  public static void reset(com.lanrelor.qingdao.report.ReportJCDetailActivity target) {
    target.listview = null;
  }
}
