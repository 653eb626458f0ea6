/*
 * Binds the search screen's layout views to the activity's fields and wires three click handlers,
 * throwing IllegalStateException as soon as a required view id is not found in the source. inject
 * looks the ids up through the supplied finder in a fixed order: the radio group and its two
 * buttons, both inputs, then the submit button, the help text and the scan button. Clicks on the
 * last three call the activity's submit, help and barcode methods. reset clears the seven bound
 * fields again. The scan view is never stored in a field, so reset has nothing to clear for it.
 */
package com.lanrelor.qingdao.report;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class ReportSearchMainActivity$$ViewInjector {
  /**
   * The target is final so the anonymous listeners can capture it and call back into the activity
   * when a view is tapped. source is whatever the finder searches, passed straight through to each
   * findById call.
   */
  public static void inject(Views.Finder finder, final com.lanrelor.qingdao.report.ReportSearchMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.radio_group);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427513' for field 'radio_group' was not found. If this field binding is optional add '@Optional'.");
    }
    target.radio_group = (RadioGroup) view;
    view = finder.findById(source, R.id.remark_radio);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427514' for field 'remark_radio' was not found. If this field binding is optional add '@Optional'.");
    }
    target.remark_radio = (RadioButton) view;
    view = finder.findById(source, R.id.card_radio);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427515' for field 'card_radio' was not found. If this field binding is optional add '@Optional'.");
    }
    target.card_radio = (RadioButton) view;
    view = finder.findById(source, R.id.report_input_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427516' for field 'report_input_1' was not found. If this field binding is optional add '@Optional'.");
    }
    target.report_input_1 = (EditText) view;
    view = finder.findById(source, R.id.report_input_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427518' for field 'report_input_2' was not found. If this field binding is optional add '@Optional'.");
    }
    target.report_input_2 = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The view just bound to submit also receives this listener, so tapping it runs
    // target.submit().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.submit();
        }
      }
    );
    view = finder.findById(source, R.id.full_check_get_help);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427329' for field 'help' was not found. If this field binding is optional add '@Optional'.");
    }
    target.help = (TextView) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427329' for method 'help' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.help();
        }
      }
    );
    // This view is looked up only for its click handler and is not assigned to any field of the
    // target.
    view = finder.findById(source, R.id.zxing_carmera);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427517' for method 'barcode' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.barcode();
        }
      }
    );
  }

  /**
   * Nulls the fields so the activity stops holding the views; the click listeners set by inject
   * remain on the view objects themselves.
   */
  public static void reset(com.lanrelor.qingdao.report.ReportSearchMainActivity target) {
    target.radio_group = null;
    target.remark_radio = null;
    target.card_radio = null;
    target.report_input_1 = null;
    target.report_input_2 = null;
    target.submit = null;
    target.help = null;
  }
}
