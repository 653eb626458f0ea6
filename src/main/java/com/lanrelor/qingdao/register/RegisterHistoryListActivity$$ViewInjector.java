/*
 * Binds the history list screen's views and the click on its add button. inject looks up each
 * required view by resource id through the finder, casts it and stores it on the target, and
 * throws IllegalStateException naming the field or method if a view is missing. reset later nulls
 * the same fields.
 */
package com.lanrelor.qingdao.register;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class RegisterHistoryListActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final RegisterHistoryListActivity target, Object source) {
    View view;
    // Lookups run in field order, so a missing view stops injection there and the fields after it
    // stay unset.
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427341' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listview = (ListView) view;
    view = finder.findById(source, R.id.emptyview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427328' for field 'emptyView' was not found. If this field binding is optional add '@Optional'.");
    }
    target.emptyView = (TextView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The anonymous listener holds the final target reference and calls its submit method on every
    // click of the button.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      }
    );
  }

  /**
   * Clears the three view fields that inject assigned.
   */
  public static void reset(RegisterHistoryListActivity target) {
    target.listview = null;
    target.emptyView = null;
    target.submit = null;
  }
}
