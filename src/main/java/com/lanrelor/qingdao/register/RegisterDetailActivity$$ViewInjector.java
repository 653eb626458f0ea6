/*
 * Binds three views of the detail layout to the activity and wires the submit button's clicks to
 * target.home(). Each lookup throws IllegalStateException when its view is absent. Lookups run in
 * the order submit, register_tip, list_view, so a failure leaves the later fields unset.
 */
package com.lanrelor.qingdao.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.pelvofen.widget.LinearListView;

public class RegisterDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final RegisterDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for method 'home' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener keeps the final target reference, so tapping submit calls home on the activity
    // being injected.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.home();
        }
      });
    view = finder.findById(source, R.id.register_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427469' for field 'tag' was not found. If this field binding is optional add '@Optional'.");
    }
    target.tag = (TextView) view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427341' for field 'list' was not found. If this field binding is optional add '@Optional'.");
    }
    target.list = (LinearListView) view;
  }

  /**
   * reset nulls the fields but leaves the click listener on the button.
   */
  public static void reset(RegisterDetailActivity target) {
    target.submit = null;
    target.tag = null;
    target.list = null;
  }
}
