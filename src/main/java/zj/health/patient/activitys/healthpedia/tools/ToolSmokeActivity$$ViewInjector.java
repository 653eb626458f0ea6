/*
 * Binds ToolSmokeActivity's view fields and its submit click to views found by id, for
 * ButterKnife's Views.inject, which finds this class by its name. inject looks up each id in
 * source and throws an IllegalStateException naming the id when one is absent. Each view found is
 * cast and stored in the matching package-private field, and the submit button is wired to call
 * target.submit(). reset clears the five fields again.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class ToolSmokeActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity target, Object source) {
    View view;
    // Each lookup reuses the one view variable; a view whose id matches but whose type differs
    // fails at the cast with a ClassCastException rather than the IllegalStateException.
    view = finder.findById(source, R.id.tool_smoke_edt_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.tool_smoke_edt_time + "' for field 'edtTime' was not found. If this field binding is optional add '@Optional'.");
    }
    target.edtTime = (android.widget.EditText) view;
    view = finder.findById(source, R.id.tool_smoke_edt_acount);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.tool_smoke_edt_acount + "' for field 'edtAcount' was not found. If this field binding is optional add '@Optional'.");
    }
    target.edtAcount = (android.widget.EditText) view;
    view = finder.findById(source, R.id.tool_smoke_ra_h);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.tool_smoke_ra_h + "' for field 'radioHigh' was not found. If this field binding is optional add '@Optional'.");
    }
    target.radioHigh = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.tool_smoke_ra_n);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.tool_smoke_ra_n + "' for field 'radioNormal' was not found. If this field binding is optional add '@Optional'.");
    }
    target.radioNormal = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.tool_smoke_ra_l);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.tool_smoke_ra_l + "' for field 'radioLow' was not found. If this field binding is optional add '@Optional'.");
    }
    target.radioLow = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener captures target, which is why the parameter is final; it calls submit() on
    // every tap for as long as the button exists.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View v) {
          target.submit();
        }
      });
  }

  /**
   * Only the fields are cleared; the click listener set in inject stays on the submit button.
   */
  public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity target) {
    target.edtTime = null;
    target.edtAcount = null;
    target.radioHigh = null;
    target.radioNormal = null;
    target.radioLow = null;
  }
}
