/*
 * Looks up the detail screen's views by id in the given source and stores the button, the tip text
 * and the list in the activity's fields. It also makes a click on the button call home(). If any
 * required view is missing, injection stops with an IllegalStateException, and reset clears the
 * same three fields.
 */
package com.lanrelor.qingdao.register;

import android.view.View;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class RegisterTimeDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.qingdao.register.RegisterTimeDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (android.widget.Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for method 'home' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener goes on the submit button found above, so tapping that button runs
    // target.home().
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.home();
        }
      });
    view = finder.findById(source, R.id.register_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427469' for field 'tag' was not found. If this field binding is optional add '@Optional'.");
    }
    target.tag = (android.widget.TextView) view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427341' for field 'list' was not found. If this field binding is optional add '@Optional'.");
    }
    // The list_view id has to resolve to a LinearListView here, otherwise the cast throws
    // ClassCastException.
    target.list = (com.pelvofen.widget.LinearListView) view;
  }

  public static void reset(com.lanrelor.qingdao.register.RegisterTimeDetailActivity target) {
    target.submit = null;
    target.tag = null;
    target.list = null;
  }
}
