/*
 * Binds list_view to listview and listview_loading to pb on the activity. Each lookup is checked
 * before the cast, so a missing view fails with IllegalStateException instead of leaving a null
 * field.
 */
package com.lanrelor.qingdao.register;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class HospitalChooseOnlineActivity$$ViewInjector {
  public static void inject(Views.Finder finder, HospitalChooseOnlineActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427341' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listview = (ListView) view;
    // Runs only after listview is bound, so a missing loading view leaves listview set but pb
    // unset when the exception is thrown.
    view = finder.findById(source, R.id.listview_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427342' for field 'pb' was not found. If this field binding is optional add '@Optional'.");
    }
    target.pb = (ProgressBar) view;
  }

  public static void reset(HospitalChooseOnlineActivity target) {
    target.listview = null;
    target.pb = null;
  }
}
