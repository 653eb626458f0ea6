/*
 * Binds the activity's list view and empty-text view from a source by resource id, and clears both
 * references again on reset.
 */
package com.lanrelor.qingdao.register;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class RegisterOutpatientListActivity$$ViewInjector {
  public static void inject(Views.Finder finder, RegisterOutpatientListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    // If either view is missing from the source, binding stops with IllegalStateException. The
    // cast fails unless list_view is a StickyListHeadersListView and emptyview is a TextView.
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131427341' for field 'tree' was not found. If this field binding is optional add '@Optional'.");
    }
    target.tree = (StickyListHeadersListView) view;
    view = finder.findById(source, R.id.emptyview);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131427328' for field 'empty' was not found. If this field binding is optional add '@Optional'.");
    }
    target.empty = (TextView) view;
  }

  /**
   * Drops both view references, so any later use of tree or empty throws NullPointerException
   * until inject runs again.
   */
  public static void reset(RegisterOutpatientListActivity target) {
    target.tree = null;
    target.empty = null;
  }
}
