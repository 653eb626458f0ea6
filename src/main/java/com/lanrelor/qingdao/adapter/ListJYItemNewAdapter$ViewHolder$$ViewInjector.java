/*
 * Binds the six views of a test result row: the row container as a plain View, four TextViews and
 * the status ImageView. Each id is looked up in turn, and a missing one throws
 * IllegalStateException naming the field. Reset nulls all six.
 */
package com.lanrelor.qingdao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class ListJYItemNewAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final ListJYItemNewAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_jy_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427606' for field 'frame' was not found. If this field binding is optional add '@Optional'.");
    }
    // frame is kept uncast because the holder only changes its background and padding.
    target.frame = view;
    view = finder.findById(source, R.id.report_jy_item_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427607' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.report_jy_item_result);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427608' for field 'result' was not found. If this field binding is optional add '@Optional'.");
    }
    target.result = (TextView) view;
    view = finder.findById(source, R.id.report_jy_item_status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427609' for field 'status' was not found. If this field binding is optional add '@Optional'.");
    }
    // status is the only ImageView here. The cast throws ClassCastException if the layout puts
    // another view type under that id.
    target.status = (ImageView) view;
    view = finder.findById(source, R.id.report_jy_item_reference);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427610' for field 'reference' was not found. If this field binding is optional add '@Optional'.");
    }
    target.reference = (TextView) view;
    view = finder.findById(source, R.id.report_jy_item_units);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427611' for field 'units' was not found. If this field binding is optional add '@Optional'.");
    }
    target.units = (TextView) view;
  }

  public static void reset(ListJYItemNewAdapter.ViewHolder target) {
    target.frame = null;
    target.name = null;
    target.result = null;
    target.status = null;
    target.reference = null;
    target.units = null;
  }
}
