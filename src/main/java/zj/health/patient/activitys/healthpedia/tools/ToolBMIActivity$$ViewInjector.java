/*
 * Binds ToolBMIActivity's views for Butterknife. inject looks up the height and weight EditTexts
 * and the submit button in source, throws IllegalStateException if any of them is absent, and
 * routes the button's clicks to target.bmi. reset clears only the two field references, and the
 * click listener stays on the view.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class ToolBMIActivity$$ViewInjector {
  public static void inject(final Views.Finder finder, final ToolBMIActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tool_bmi_edt_high);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427528' for field 'edtHigh' was not found. If this field binding is optional add '@Optional'.");
    }
    target.edtHigh = (EditText) view;
    view = finder.findById(source, R.id.tool_bmi_edt_weight);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427530' for field 'edtWeight' was not found. If this field binding is optional add '@Optional'.");
    }
    target.edtWeight = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for method 'bmi' was not found. If this method binding is optional add '@Optional'.");
    }
    // The clicked view is the submit view, so the cast to Button for bmi holds as long as that id
    // is a Button in the layout.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0) {
          target.bmi((Button) p0);
        }
      });
  }

  public static void reset(ToolBMIActivity target) {
    target.edtHigh = null;
    target.edtWeight = null;
  }
}
