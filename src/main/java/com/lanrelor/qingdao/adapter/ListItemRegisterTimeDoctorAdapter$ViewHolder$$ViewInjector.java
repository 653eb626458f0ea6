/*
 * Looks up the five text views of a doctor time row in the source and stores them in the holder's
 * fields, in the order desc, session, time, location, fee. Reset sets all five back to null.
 */
package com.lanrelor.qingdao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class ListItemRegisterTimeDoctorAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final ListItemRegisterTimeDoctorAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_time_doctor_desc);
    // Each lookup throws IllegalStateException when its view is absent. A layout missing any one
    // id therefore fails at the first missing field and leaves the later fields unset.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427612' for field 'doctorDesc' was not found. If this field binding is optional add '@Optional'.");
    }
    target.doctorDesc = (TextView) view;
    view = finder.findById(source, R.id.list_item_time_doctor_session);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427613' for field 'session' was not found. If this field binding is optional add '@Optional'.");
    }
    target.session = (TextView) view;
    view = finder.findById(source, R.id.list_item_time_doctor_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427614' for field 'time' was not found. If this field binding is optional add '@Optional'.");
    }
    target.time = (TextView) view;
    view = finder.findById(source, R.id.list_item_time_doctor_location);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427615' for field 'location' was not found. If this field binding is optional add '@Optional'.");
    }
    target.location = (TextView) view;
    view = finder.findById(source, R.id.list_item_time_doctor_fee);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427616' for field 'fee' was not found. If this field binding is optional add '@Optional'.");
    }
    target.fee = (TextView) view;
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
   */
  public static void reset(ListItemRegisterTimeDoctorAdapter.ViewHolder target) {
    target.doctorDesc = null;
    target.session = null;
    target.time = null;
    target.location = null;
    target.fee = null;
  }
}
