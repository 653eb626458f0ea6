/*
 * Binds the activity's layout views to its fields and attaches its click handlers. Each lookup
 * throws IllegalStateException when the id is not found in source. inject needs the content view
 * to be set already, since findById searches the inflated hierarchy. reset later nulls the view
 * fields. Field binding and click wiring share one view variable, so each handler is attached to
 * the view that was just looked up.
 */
package com.lanrelor.qingdao.register;

import android.view.View;

import butterknife.Views;

import com.lanrelor.qingdao.R;

// Generated code from Butter Knife. Do not modify!
public class RegisterTimeSubmitActivity$$ViewInjector {
  /**
   * Each step reuses view: it is found by id, checked for null, cast to the field's declared
   * widget type, then stored. A layout view of another type fails at the cast with
   * ClassCastException.
   */
  public static void inject(Views.Finder finder, final RegisterTimeSubmitActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_time_submit_doctor_desc);
    if (view == null) {
      // The message names the resource id value and the target field, which shows which binding
      // the layout lacks.
      throw new IllegalStateException("Required view with id '2131427497' for field 'doctorDesc' was not found. If this field binding is optional add '@Optional'.");
    }
    target.doctorDesc = (android.widget.TextView) view;
    view = finder.findById(source, R.id.register_time_submit_doctor_session);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427498' for field 'session' was not found. If this field binding is optional add '@Optional'.");
    }
    target.session = (android.widget.TextView) view;
    view = finder.findById(source, R.id.register_time_submit_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427499' for field 'time' was not found. If this field binding is optional add '@Optional'.");
    }
    target.time = (android.widget.TextView) view;
    view = finder.findById(source, R.id.register_time_submit_price);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427500' for field 'price' was not found. If this field binding is optional add '@Optional'.");
    }
    target.price = (android.widget.TextView) view;
    view = finder.findById(source, R.id.register_time_submit_location);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427496' for field 'location' was not found. If this field binding is optional add '@Optional'.");
    }
    target.location = (android.widget.TextView) view;
    view = finder.findById(source, R.id.register_submit_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427349' for field 'patientName' was not found. If this field binding is optional add '@Optional'.");
    }
    // The patient inputs start here and are cast to EditText rather than TextView.
    target.patientName = (android.widget.EditText) view;
    view = finder.findById(source, R.id.register_submit_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427351' for field 'patientPhone' was not found. If this field binding is optional add '@Optional'.");
    }
    target.patientPhone = (android.widget.EditText) view;
    view = finder.findById(source, R.id.register_submit_idcard);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427348' for field 'idCard' was not found. If this field binding is optional add '@Optional'.");
    }
    target.idCard = (android.widget.EditText) view;
    view = finder.findById(source, R.id.register_submit_valid);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427353' for field 'patientVf' was not found. If this field binding is optional add '@Optional'.");
    }
    target.patientVf = (android.widget.EditText) view;
    view = finder.findById(source, R.id.register_doctor_treate_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427501' for field 'treatCard' was not found. If this field binding is optional add '@Optional'.");
    }
    target.treatCard = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_valid_img);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427502' for field 'etUserValidImg' was not found. If this field binding is optional add '@Optional'.");
    }
    target.etUserValidImg = (android.widget.EditText) view;
    view = finder.findById(source, R.id.img_valid);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427503' for field 'ncivValidImg' was not found. If this field binding is optional add '@Optional'.");
    }
    // The captcha image field uses the bitmap cache library's network-loading view, so the layout
    // must declare exactly that widget class.
    target.ncivValidImg = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.register_submit_v);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for field 'vfButton' was not found. If this field binding is optional add '@Optional'.");
    }
    target.vfButton = (android.widget.Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for method 'valid' was not found. If this method binding is optional add '@Optional'.");
    }
    // The view bound to vfButton also gets this listener, so one id serves both as a field and as
    // the trigger for valid().
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View p0) {
        target.valid();
      }
    });
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (android.widget.Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // This uses the same field-plus-click pattern as vfButton, sending taps on the submit button
    // to submit().
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View p0) {
        target.submit();
      }
    });
    // The last three ids are bound only for clicks and no field keeps them, so reset has nothing
    // to clear for them.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427332' for method 'back' was not found. If this method binding is optional add '@Optional'.");
    }
    // The anonymous listeners capture target, which is why the parameter is declared final.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View p0) {
        target.back();
      }
    });
    view = finder.findById(source, R.id.valid_refresh);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427504' for method 'refreshValid' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View p0) {
        target.refreshValid();
      }
    });
    view = finder.findById(source, R.id.register_history);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427493' for method 'history' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View p0) {
        target.history();
      }
    });
  }

  /**
   * Clears each of the fourteen fields set by inject. Listeners stay attached to their views,
   * because only the references held by target are dropped.
   */
  public static void reset(RegisterTimeSubmitActivity target) {
    target.doctorDesc = null;
    target.session = null;
    target.time = null;
    target.price = null;
    target.location = null;
    target.patientName = null;
    target.patientPhone = null;
    target.idCard = null;
    target.patientVf = null;
    target.treatCard = null;
    target.etUserValidImg = null;
    target.ncivValidImg = null;
    target.vfButton = null;
    target.submit = null;
  }
}
