/*
 * Binds the submit button, the register_tip text and the list view of
 * UserOutRegisterDetailActivity, and makes every tap on submit call its cancle() method. A missing
 * id throws IllegalStateException naming it, so the activity must set its layout before inject
 * runs.
 */
package com.lanrelor.qingdao.out;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.pelvofen.widget.LinearListView;

// Generated code from Butter Knife. Do not modify!
public class UserOutRegisterDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.qingdao.out.UserOutRegisterDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (Button) view;
    // Checks the same submit view again, this time for the click binding, before the listener is
    // attached.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for method 'cancle' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.cancle();
        }
      });
    // view is reused for each lookup, so the submit listener is attached before view is reassigned
    // here.
    view = finder.findById(source, R.id.register_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_tip + "' for field 'tag' was not found. If this field binding is optional add '@Optional'.");
    }
    target.tag = (TextView) view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_view + "' for field 'list' was not found. If this field binding is optional add '@Optional'.");
    }
    target.list = (LinearListView) view;
  }

  /**
   * Nulls the three fields; the click listener on submit is not removed.
   */
  public static void reset(com.lanrelor.qingdao.out.UserOutRegisterDetailActivity target) {
    target.submit = null;
    target.tag = null;
    target.list = null;
  }
}
