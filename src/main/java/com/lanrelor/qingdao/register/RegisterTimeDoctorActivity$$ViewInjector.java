/*
 * Finds the doctor list and its empty-state text by id in the given source and stores them in the
 * activity. A missing view throws IllegalStateException, and reset sets both fields back to null.
 */
package com.lanrelor.qingdao.register;

import android.view.View;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class RegisterTimeDoctorActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.qingdao.register.RegisterTimeDoctorActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427341' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    // The list_view id has to resolve to a ListView here, otherwise the cast fails.
    target.listview = (android.widget.ListView) view;
    view = finder.findById(source, R.id.emptyview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427328' for field 'empty' was not found. If this field binding is optional add '@Optional'.");
    }
    target.empty = (android.widget.TextView) view;
  }

  public static void reset(com.lanrelor.qingdao.register.RegisterTimeDoctorActivity target) {
    target.listview = null;
    target.empty = null;
  }
}
