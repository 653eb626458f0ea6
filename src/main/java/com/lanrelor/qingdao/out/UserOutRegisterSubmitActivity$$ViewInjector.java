/*
 * Binds the submit button and the card EditText from the source into the activity's fields and
 * routes the button's clicks to target.submit(). Each lookup throws IllegalStateException if its
 * view is missing, so a layout without these ids fails at injection time. reset clears both
 * references.
 */
package com.lanrelor.qingdao.out;

import android.view.View;

import butterknife.Views;

public class UserOutRegisterSubmitActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final UserOutRegisterSubmitActivity target, Object source) {
    View view;
    view = finder.findById(source, com.lanrelor.qingdao.R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (android.widget.Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener ignores the clicked view and calls target.submit() on every tap.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        
        public void onClick(
          android.view.View view0
        ) {
          target.submit();
        }
      }
    );
    view = finder.findById(source, com.lanrelor.qingdao.R.id.user_treate_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427485' for field 'treateCard' was not found. If this field binding is optional add '@Optional'.");
    }
    target.treateCard = (android.widget.EditText) view;
  }

  /**
   * Nulls both view references so the activity keeps no views after teardown; the click listener
   * set in inject is left on the button.
   */
  public static void reset(UserOutRegisterSubmitActivity target) {
    target.submit = null;
    target.treateCard = null;
  }
}
