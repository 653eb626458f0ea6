/*
 * Binds CallNumberActivity's list view and empty-state text view and throws IllegalStateException
 * when either id is missing from the source. reset nulls both fields.
 */
package com.lanrelor.qingdao.call;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class CallNumberActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final CallNumberActivity target, Object source) {
    View view;
    // list_view is looked up before emptyview, so a missing list view is reported first and empty
    // stays unset.
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427341' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listview = (ListView) view;
    view = finder.findById(source, R.id.emptyview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427328' for field 'empty' was not found. If this field binding is optional add '@Optional'.");
    }
    target.empty = (TextView) view;
  }

  public static void reset(CallNumberActivity target) {
    target.listview = null;
    target.empty = null;
  }
}
