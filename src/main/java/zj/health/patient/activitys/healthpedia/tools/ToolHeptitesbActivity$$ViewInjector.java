/*
 * Binds the five RadioGroups of ToolHeptitesbActivity, rgA to rgE, in that order, and routes
 * clicks on the submit view to target.submit. Each lookup throws IllegalStateException when its id
 * is missing from source, so a layout without one of the groups fails inside inject instead of
 * later inside submit. reset clears all five group fields but leaves the click listener on the
 * view.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class ToolHeptitesbActivity$$ViewInjector {
  public static void inject(final Views.Finder finder, final ToolHeptitesbActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tool_heptitesb_rg_a);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427531' for field 'rgA' was not found. If this field binding is optional add '@Optional'.");
    }
    target.rgA = (RadioGroup) view;
    view = finder.findById(source, R.id.tool_heptitesb_rg_b);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427532' for field 'rgB' was not found. If this field binding is optional add '@Optional'.");
    }
    target.rgB = (RadioGroup) view;
    view = finder.findById(source, R.id.tool_heptitesb_rg_c);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427533' for field 'rgC' was not found. If this field binding is optional add '@Optional'.");
    }
    target.rgC = (RadioGroup) view;
    view = finder.findById(source, R.id.tool_heptitesb_rg_d);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427534' for field 'rgD' was not found. If this field binding is optional add '@Optional'.");
    }
    target.rgD = (RadioGroup) view;
    view = finder.findById(source, R.id.tool_heptitesb_rg_e);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427535' for field 'rgE' was not found. If this field binding is optional add '@Optional'.");
    }
    target.rgE = (RadioGroup) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // Clicks are wired only after all five groups are assigned. submit reads every group through
    // getChildAt, so none of them may be null when it runs.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0) {
          target.submit();
        }
      });
  }

  public static void reset(ToolHeptitesbActivity target) {
    target.rgA = null;
    target.rgB = null;
    target.rgC = null;
    target.rgD = null;
    target.rgE = null;
  }
}
