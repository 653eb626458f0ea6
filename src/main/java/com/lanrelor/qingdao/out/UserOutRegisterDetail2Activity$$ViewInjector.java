/*
 * Binds the submit button, the register_tip text and the list view of
 * UserOutRegisterDetail2Activity, and wires the header's left button to its back() method. Any
 * lookup that returns null throws IllegalStateException naming the missing id, so the layout must
 * already be set before inject runs.
 */
package com.lanrelor.qingdao.out;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.pelvofen.widget.LinearListView;

// Generated code from Butter Knife. Do not modify!
public class UserOutRegisterDetail2Activity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.qingdao.out.UserOutRegisterDetail2Activity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (Button) view;
    view = finder.findById(source, R.id.register_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_tip + "' for field 'tag' was not found. If this field binding is optional add '@Optional'.");
    }
    // register_tip is stored in tag, the field name the activity uses.
    target.tag = (TextView) view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_view + "' for field 'list' was not found. If this field binding is optional add '@Optional'.");
    }
    target.list = (LinearListView) view;
    // This view is not kept in a field; only its click listener refers back to the target, calling
    // back() on every tap.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_left_small + "' for method 'back' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
  }

  /**
   * Clears the three view fields only; the header listener set in inject stays attached.
   */
  public static void reset(com.lanrelor.qingdao.out.UserOutRegisterDetail2Activity target) {
    target.submit = null;
    target.tag = null;
    target.list = null;
  }
}
