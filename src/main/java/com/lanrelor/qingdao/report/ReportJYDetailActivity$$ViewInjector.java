/*
 * Binds two LinearListView fields of ReportJYDetailActivity by resource id through a Views.Finder,
 * listItem first and then infoItem.
 */
package com.lanrelor.qingdao.report;

import android.view.View;

import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.pelvofen.widget.LinearListView;

public class ReportJYDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.qingdao.report.ReportJYDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.report_report_jy_list_item);
    // A missing view throws IllegalStateException. If only the infoItem view is missing, listItem
    // has already been assigned when the exception is thrown.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427507' for field 'listItem' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listItem = (LinearListView) view;
    view = finder.findById(source, R.id.report_report_jy_info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427506' for field 'infoItem' was not found. If this field binding is optional add '@Optional'.");
    }
    target.infoItem = (LinearListView) view;
  }

  /**
   * Sets both bound fields back to null.
   */
  public static void reset(com.lanrelor.qingdao.report.ReportJYDetailActivity target) {
    target.listItem = null;
    target.infoItem = null;
  }
}
