/*
 * Binds LoginActivity's widgets and click handlers from its layout. For each id it asks the finder
 * for the view, throws IllegalStateException if the view is missing, then casts it into the
 * matching field, attaches a listener that forwards clicks to an activity method, or both. Because
 * the lookups search source, inject has to run after the activity's layout is set. reset clears
 * only the six fields.
 */
package com.lanrelor.qingdao.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

// Gennerated by ButterKnife.
public class LoginActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.qingdao.user.LoginActivity target, Object source) {
    // One variable is reused for every lookup, so each block finishes its cast and listener before
    // the next findById overwrites it.
    View view;
    view = finder.findById(source, R.id.user_rember_psw);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427566' for field 'rember' was not found. If this field binding is optional add '@Optional'.");
    }
    // The cast throws ClassCastException if the view with this id is not a CheckBox.
    target.rember = (CheckBox) view;

    // view has not changed since the check above, so this check passes whenever that one did.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427566' for method 'rember' was not found. If this method binding is optional add '@Optional'.");
    }
    // A CheckBox toggles its checked state before its click listener runs, so rember() sees the
    // state the user just produced.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.rember();
        }
      });

    view = finder.findById(source, R.id.user_auto_login);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427567' for field 'auto' was not found. If this field binding is optional add '@Optional'.");
    }
    target.auto = (CheckBox) view;

    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427567' for method 'auto' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          // p0 is the clicked view, the same CheckBox that was stored in target.auto.
          target.auto((CheckBox) p0);
        }
      });

    view = finder.findById(source, R.id.user_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427564' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = (EditText) view;

    view = finder.findById(source, R.id.user_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427565' for field 'pass' was not found. If this field binding is optional add '@Optional'.");
    }
    target.pass = (EditText) view;

    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (Button) view;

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

    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427335' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    }
    target.title = (TextView) view;

    // The back header view gets a listener but no field, so reset does not touch it.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427332' for method 'back' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.back();
        }
      });

    view = finder.findById(source, R.id.user_register);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427568' for method 'register' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.register();
        }
      });

    // This view calls the pass() method, which is separate from the pass EditText field bound
    // above.
    view = finder.findById(source, R.id.user_password_find);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427563' for method 'pass' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.pass();
        }
      });
  }

  /**
   * Only field references are cleared; the listeners attached by inject stay on their views.
   */
  public static void reset(com.lanrelor.qingdao.user.LoginActivity target) {
    target.rember = null;
    target.auto = null;
    target.name = null;
    target.pass = null;
    target.submit = null;
    target.title = null;
  }
}
