/*
 * Binds the ViewPager R.id.pager and the tab strip R.id.tabs into ReportSearchActivity, in that
 * order. It throws IllegalStateException for the first one missing from the layout; reset sets
 * both fields back to null.
 */
package com.lanrelor.qingdao.report;

import android.view.View;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class ReportSearchActivity$$ViewInjector {

  public static void inject(Views.Finder finder, ReportSearchActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427345' for field 'pager' was not found. If this field binding is optional add '@Optional'.");
    }
    // If the pager is found but tabs is not, pager stays bound when the exception is thrown.
    target.pager = (android.support.v4.view.ViewPager) view;
    view = finder.findById(source, R.id.tabs);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427467' for field 'tabs' was not found. If this field binding is optional add '@Optional'.");
    }
    target.tabs = (com.pelvofen.widget.PagerSlidingTabStrip) view;
  }

  public static void reset(ReportSearchActivity target) {
    target.pager = null;
    target.tabs = null;
  }
}
