/*
 * Binds MoreMainActivity's views by id. The version TextView is stored in a field, and four rows
 * get click listeners that call service, update, feedback and disclaimer on the activity. Every id
 * is required, and a missing view throws IllegalStateException naming the field or method that
 * needed it. reset clears only the version field.
 */
package zj.health.patient.activitys.more;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class MoreMainActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.more.MoreMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.more_version_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427455' for field 'version' was not found. If this field binding is optional add '@Optional'.");
    }
    target.version = (TextView) view;
    // The rows from here on are bound only for clicks and are not stored, so the local view
    // variable is reused for each lookup.
    view = finder.findById(source, R.id.more_service_role);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427456' for method 'service' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.service();
        }
      });
    view = finder.findById(source, R.id.more_update);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427457' for method 'update' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.update();
        }
      });
    view = finder.findById(source, R.id.more_feedbadk);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427458' for method 'feedback' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.feedback();
        }
      });
    view = finder.findById(source, R.id.more_disclaimer);
    if (view == null) {
      // This message builds the id from R.id.more_disclaimer at run time, while the earlier
      // messages carry it as literal text.
      throw new IllegalStateException("Required view with id '" + R.id.more_disclaimer + "' for method 'disclaimer' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.disclaimer();
        }
      });
  }

  /**
   * version is the only stored view. The click listeners stay on their views.
   */
  public static void reset(zj.health.patient.activitys.more.MoreMainActivity target) {
    target.version = null;
  }
}
