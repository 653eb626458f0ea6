/*
 * Finds the key, specimen and time TextViews of a test report row in the source, checking each for
 * presence in that order, and stores them in the holder. Reset clears all three.
 */
package com.lanrelor.qingdao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class ListItemReportJYAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final ListItemReportJYAdapter.ViewHolder target, Object source) {
    View view;
    // key reuses the shared key id, while specimen and time use ids specific to the list_jy
    // layout.
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427336' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (TextView) view;
    view = finder.findById(source, R.id.list_jy_specimen);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427604' for field 'specimen' was not found. If this field binding is optional add '@Optional'.");
    }
    target.specimen = (TextView) view;
    view = finder.findById(source, R.id.list_jy_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427605' for field 'time' was not found. If this field binding is optional add '@Optional'.");
    }
    target.time = (TextView) view;
  }

  public static void reset(ListItemReportJYAdapter.ViewHolder target) {
    target.key = null;
    target.specimen = null;
    target.time = null;
  }
}
