/*
 * Binds the patient form's views and its two click handlers to the activity. inject finds each
 * required view by resource id, throws IllegalStateException naming the field or method if one is
 * missing, casts it and assigns it to the target's field. The submit view and the help view each
 * get a listener that calls target.submit or target.help. reset sets the eight view fields back to
 * null.
 */
package com.lanrelor.qingdao.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class RegisterHistoryPatientInfoActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final RegisterHistoryPatientInfoActivity target, Object source) {
    View view;
    // The five text fields are bound first, in the order name, phone, id card, treatment id and
    // address.
    view = finder.findById(source, R.id.user_register_history_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427473' for field 'user_name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.user_name = (EditText) view;
    view = finder.findById(source, R.id.user_register_history_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427477' for field 'user_phone' was not found. If this field binding is optional add '@Optional'.");
    }
    target.user_phone = (EditText) view;
    view = finder.findById(source, R.id.user_register_history_idcard);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427476' for field 'user_idcode' was not found. If this field binding is optional add '@Optional'.");
    }
    target.user_idcode = (EditText) view;
    view = finder.findById(source, R.id.user_register_history_treate);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427479' for field 'user_patientcode' was not found. If this field binding is optional add '@Optional'.");
    }
    target.user_patientcode = (EditText) view;
    view = finder.findById(source, R.id.user_register_history_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427478' for field 'user_address' was not found. If this field binding is optional add '@Optional'.");
    }
    target.user_address = (EditText) view;
    // The view stored as user_update_sex_male is the one whose checked state the activity saves as
    // "1".
    view = finder.findById(source, R.id.user_register_history_sex);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427474' for field 'user_update_sex_male' was not found. If this field binding is optional add '@Optional'.");
    }
    target.user_update_sex_male = (RadioButton) view;
    view = finder.findById(source, R.id.user_register_history_sex_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427475' for field 'user_update_sex_female' was not found. If this field binding is optional add '@Optional'.");
    }
    target.user_update_sex_female = (RadioButton) view;
    // The same submit view is stored as register_submit and then given the click listener, so the
    // field and the listener refer to one button.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for field 'register_submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.register_submit = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener captures the final target, and each click runs submit, which validates the form
    // and saves it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      }
    );
    // The help view is looked up only to attach a listener; no field keeps it, so reset has
    // nothing to clear for it.
    view = finder.findById(source, R.id.full_check_get_help);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427329' for method 'help' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.help();
        }
      }
    );
  }

  /**
   * Nulls only the view fields that inject assigned.
   */
  public static void reset(RegisterHistoryPatientInfoActivity target) {
    target.user_name = null;
    target.user_phone = null;
    target.user_idcode = null;
    target.user_patientcode = null;
    target.user_address = null;
    target.user_update_sex_male = null;
    target.user_update_sex_female = null;
    target.register_submit = null;
  }
}
