/*
 * Binds CallNumberMainActivity's name and treadcard edit texts and its submit button, and routes
 * submit clicks to the activity's submit method. Each lookup throws IllegalStateException if its
 * id is missing. reset clears the three fields.
 */
package com.lanrelor.qingdao.call;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class CallNumberMainActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final CallNumberMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.callnumber_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427393' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = (EditText) view;
    view = finder.findById(source, R.id.callnumber_treadcard);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427394' for field 'treadcard' was not found. If this field binding is optional add '@Optional'.");
    }
    target.treadcard = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The same button view serves both the field binding and the click binding, so one lookup
    // covers both.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.submit();
        }
      });
  }

  public static void reset(CallNumberMainActivity target) {
    target.name = null;
    target.treadcard = null;
    target.submit = null;
  }
}
