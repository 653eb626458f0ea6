/*
 * Binds the views of the RegisterSubmitActivity layout to the activity's fields and attaches click
 * listeners that call its time, valid, submit, history and back methods. Each id is looked up
 * through the finder on source, checked for null, cast to the field's declared type and stored. A
 * missing view stops binding with an IllegalStateException that names the id and field. reset
 * later clears the same fields. The admit-date view is looked up once and used both as a text
 * label and as the button that opens the time picker.
 */
package com.lanrelor.qingdao.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class RegisterSubmitActivity$$ViewInjector {
  /**
   * Binding runs in a fixed order, so a failure part way leaves earlier fields set and later ones
   * still null. The layout holding these ids must already be in place in source, or the first
   * lookup throws.
   */
  public static void inject(Views.Finder finder, final RegisterSubmitActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_submit_doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_submit_doctor_name + "' for field 'registerName' was not found. If this field binding is optional add '@Optional'.");
    }
    // The casts are not checked at compile time. A view of another class under this id throws
    // ClassCastException here, not the IllegalStateException above.
    target.registerName = (TextView) view;
    view = finder.findById(source, R.id.register_submit_doctor_depart);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_submit_doctor_depart + "' for field 'registerDepart' was not found. If this field binding is optional add '@Optional'.");
    }
    target.registerDepart = (TextView) view;
    view = finder.findById(source, R.id.register_submit_doctor_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_submit_doctor_time + "' for field 'registerTime' was not found. If this field binding is optional add '@Optional'.");
    }
    target.registerTime = (TextView) view;
    view = finder.findById(source, R.id.register_submit_doctor_price);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_submit_doctor_price + "' for field 'registerPrice' was not found. If this field binding is optional add '@Optional'.");
    }
    target.registerPrice = (TextView) view;
    view = finder.findById(source, R.id.register_submit_doctor_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_submit_doctor_type + "' for field 'registerType' was not found. If this field binding is optional add '@Optional'.");
    }
    target.registerType = (TextView) view;
    view = finder.findById(source, R.id.register_submit_doctor_admit_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_submit_doctor_admit_date + "' for field 'registerAdmit' was not found. If this field binding is optional add '@Optional'.");
    }
    // view is not looked up again after this point. The same admit-date view is stored in times
    // next and gets the click listener, so the two fields refer to one object.
    target.registerAdmit = (TextView) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_submit_doctor_admit_date + "' for field 'times' was not found. If this field binding is optional add '@Optional'.");
    }
    // This cast needs the admit-date view to be a Button or a subclass of it. A Button is also a
    // TextView, so the earlier TextView cast succeeds for the same object.
    target.times = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_submit_doctor_admit_date + "' for method 'time' was not found. If this method binding is optional add '@Optional'.");
    }
    // The anonymous listener captures target, which is why target is declared final. A click
    // passes the clicked view to time, where it anchors the popup.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.time(p0);
        }
      });
    view = finder.findById(source, R.id.register_submit_register_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_submit_register_time + "' for field 'registerAdmitTime' was not found. If this field binding is optional add '@Optional'.");
    }
    target.registerAdmitTime = (TextView) view;
    view = finder.findById(source, R.id.register_submit_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_submit_name + "' for field 'patientName' was not found. If this field binding is optional add '@Optional'.");
    }
    // patientName, patientPhone, idCard, patientVf and address are cast to EditText, so each of
    // these ids must name an EditText in the layout.
    target.patientName = (EditText) view;
    view = finder.findById(source, R.id.register_submit_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_submit_phone + "' for field 'patientPhone' was not found. If this field binding is optional add '@Optional'.");
    }
    target.patientPhone = (EditText) view;
    view = finder.findById(source, R.id.register_submit_idcard);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_submit_idcard + "' for field 'idCard' was not found. If this field binding is optional add '@Optional'.");
    }
    target.idCard = (EditText) view;
    view = finder.findById(source, R.id.register_submit_valid);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_submit_valid + "' for field 'patientVf' was not found. If this field binding is optional add '@Optional'.");
    }
    target.patientVf = (EditText) view;
    view = finder.findById(source, R.id.register_submit_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_submit_address + "' for field 'address' was not found. If this field binding is optional add '@Optional'.");
    }
    target.address = (EditText) view;
    view = finder.findById(source, R.id.register_submit_v);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_submit_v + "' for field 'vfButton' was not found. If this field binding is optional add '@Optional'.");
    }
    target.vfButton = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_submit_v + "' for method 'valid' was not found. If this method binding is optional add '@Optional'.");
    }
    // Clicking the verification-code button calls valid with no argument, so the clicked view is
    // dropped.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.valid();
        }
      });
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // This calls the activity's submit method, not the submit field set just above; Java
          // keeps field and method names apart.
          target.submit();
        }
      });
    view = finder.findById(source, R.id.register_submit_patient_id);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_submit_patient_id + "' for field 'patientId' was not found. If this field binding is optional add '@Optional'.");
    }
    target.patientId = (EditText) view;
    view = finder.findById(source, R.id.user_update_sex);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_update_sex + "' for field 'man' was not found. If this field binding is optional add '@Optional'.");
    }
    // man and feman are the two gender radio buttons. The activity treats feman as chosen whenever
    // man is not checked.
    target.man = (RadioButton) view;
    view = finder.findById(source, R.id.user_update_sex_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_update_sex_1 + "' for field 'feman' was not found. If this field binding is optional add '@Optional'.");
    }
    target.feman = (RadioButton) view;
    // The history and back views only get a listener and no field holds them, so reset has nothing
    // to clear for these ids.
    view = finder.findById(source, R.id.register_history);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_history + "' for method 'history' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.history();
        }
      });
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
   * Nulls every field bound by inject, including times and registerAdmit separately even though
   * they held the same view. Listeners attached in inject stay on their views.
   */
  public static void reset(RegisterSubmitActivity target) {
    target.registerName = null;
    target.registerDepart = null;
    target.registerTime = null;
    target.registerPrice = null;
    target.registerType = null;
    target.registerAdmit = null;
    target.times = null;
    target.registerAdmitTime = null;
    target.patientName = null;
    target.patientPhone = null;
    target.idCard = null;
    target.patientVf = null;
    target.address = null;
    target.vfButton = null;
    target.submit = null;
    target.patientId = null;
    target.man = null;
    target.feman = null;
  }
}
