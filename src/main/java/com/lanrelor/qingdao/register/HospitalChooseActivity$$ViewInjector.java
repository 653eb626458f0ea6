/*
 * Binds the list_view view from the source to the activity's listview field, and throws
 * IllegalStateException if the layout lacks it; reset clears the field again.
 */
package com.lanrelor.qingdao.register;

import android.view.View;
import android.widget.ListView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class HospitalChooseActivity$$ViewInjector {
  public static void inject(Views.Finder finder, HospitalChooseActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427341' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listview = (ListView) view;
  }

  public static void reset(HospitalChooseActivity target) {
    target.listview = null;
  }
}
