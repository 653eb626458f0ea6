/*
 * Binds FloorListActivity's listview field to the view with id list_view found in source, and
 * reset sets that field back to null. inject must run after the layout is inflated, because the
 * lookup searches views that already exist.
 */
package com.lanrelor.qingdao.floor;

import android.view.View;

import butterknife.Views;

import com.lanrelor.qingdao.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class FloorListActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.qingdao.floor.FloorListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      // A missing view is treated as fatal, since the field binding is required.
      throw new IllegalStateException("Required view with id '" + R.id.list_view + "' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    // Throws ClassCastException if the view is not a StickyListHeadersListView.
    target.listview = (StickyListHeadersListView) view;
  }

  public static void reset(com.lanrelor.qingdao.floor.FloorListActivity target) {
    target.listview = null;
  }
}
