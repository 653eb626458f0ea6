/*
 * Binds the detail screen's WebView to the activity's body field by looking it up through the
 * given finder in source, and clears that field again on reset.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.view.View;
import android.webkit.WebView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class FristAidDetailActivity$$ViewInjector {

  public static void inject(Views.Finder finder, FristAidDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.frist_aid_detail_body);
    // A missing view fails at once here instead of leaving body null for its first use in
    // onCreate.
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.frist_aid_detail_body
          + "' for field 'body' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.body = (WebView) view;
    }
  }

  public static void reset(FristAidDetailActivity target) {
    target.body = null;
  }
}
