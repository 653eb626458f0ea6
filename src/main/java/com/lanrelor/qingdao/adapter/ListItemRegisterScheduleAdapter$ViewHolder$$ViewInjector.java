/*
 * Wires a schedule row holder to its layout. The doctor-name and count TextViews are stored in
 * fields, and the detail view gets a click listener that calls the holder's detail method. Reset
 * clears only the two fields, and the listener stays on the view.
 */
package com.lanrelor.qingdao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class ListItemRegisterScheduleAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final ListItemRegisterScheduleAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_schedule_doctor_name);
    // Lookups run in field order, so a missing view stops the binding there and leaves later
    // fields and the click listener unset.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427618' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.register_schedule_number);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427619' for field 'number' was not found. If this field binding is optional add '@Optional'.");
    }
    target.number = (TextView) view;
    view = finder.findById(source, R.id.register_schedule_detail);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427620' for method 'detail' was not found. If this method binding is optional add '@Optional'.");
    }
    // The detail view is not kept in a field. The anonymous listener captures target, which is why
    // the parameter is final, and forwards every click to target.detail().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.detail();
        }
      });
  }

  public static void reset(ListItemRegisterScheduleAdapter.ViewHolder target) {
    target.name = null;
    target.number = null;
  }
}
