/*
 * Binds FeedBackActivity's views by resource id. The two text fields and the submit button are
 * looked up from source, cast and stored in the activity's fields, and a click on the submit
 * button calls feedback(). Every lookup is required, so a layout without any of these ids throws
 * IllegalStateException. reset clears the three view fields.
 */
package zj.health.patient.activitys.more;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class FeedBackActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.more.FeedBackActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.feedback_content);
    if (view == null) {
      // A missing view fails at once with a message that names the field, instead of leaving a
      // null field to fail later.
      throw new IllegalStateException("Required view with id '2131427459' for field 'feedback_content' was not found. If this field binding is optional add '@Optional'.");
    }
    target.feedback_content = (EditText) view;
    view = finder.findById(source, R.id.feedback_userinfo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427460' for field 'feedback_userinfo' was not found. If this field binding is optional add '@Optional'.");
    }
    target.feedback_userinfo = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for field 'feedback_submit' was not found. If this field binding is optional add '@Optional'.");
    }
    // The same submit view fills the feedback_submit field and also receives the click listener
    // below.
    target.feedback_submit = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for method 'feedback' was not found. If this method binding is optional add '@Optional'.");
    }
    // target is final so the anonymous listener can capture it and forward each click to
    // feedback().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.feedback();
        }
      });
  }

  /**
   * Clears only the three view fields. The listener set on the submit button is not removed here.
   */
  public static void reset(zj.health.patient.activitys.more.FeedBackActivity target) {
    target.feedback_content = null;
    target.feedback_userinfo = null;
    target.feedback_submit = null;
  }
}
