/*
 * Binds UpdatePassActivity's three password fields and its submit button by id, throwing
 * IllegalStateException for any view that is missing. It also attaches a listener that forwards
 * submit clicks to submit(), and reset clears only the four fields.
 */
package com.lanrelor.qingdao.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.lanrelor.qingdao.R;

// Gennerated by ButterKnife.
public class UpdatePassActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.qingdao.user.UpdatePassActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_old_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427559' for field 'oldPass' was not found. If this field binding is optional add '@Optional'.");
    }
    target.oldPass = (EditText) view;

    view = finder.findById(source, R.id.user_new_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427560' for field 'newPass' was not found. If this field binding is optional add '@Optional'.");
    }
    target.newPass = (EditText) view;

    view = finder.findById(source, R.id.user_config_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427561' for field 'configPass' was not found. If this field binding is optional add '@Optional'.");
    }
    target.configPass = (EditText) view;

    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    // The cast requires a Button; the same view then receives the listener, so the field and the
    // click handler refer to one widget.
    target.submit = (Button) view;

    // view has not changed since the check above, so this check passes whenever that one did.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.submit();
        }
      });
  }

  /**
   * The click listener attached by inject stays on the button.
   */
  public static void reset(com.lanrelor.qingdao.user.UpdatePassActivity target) {
    target.oldPass = null;
    target.newPass = null;
    target.configPass = null;
    target.submit = null;
  }
}
