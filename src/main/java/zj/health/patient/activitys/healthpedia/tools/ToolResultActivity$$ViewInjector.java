/*
 * Binds the result TextView into ToolResultActivity.resultTV and throws IllegalStateException if
 * source lacks that id. reset sets the field back to null.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class ToolResultActivity$$ViewInjector {
  public static void inject(final Views.Finder finder, final ToolResultActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tool_result_tv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427536' for field 'resultTV' was not found. If this field binding is optional add '@Optional'.");
    }
    target.resultTV = (TextView) view;
  }

  public static void reset(ToolResultActivity target) {
    target.resultTV = null;
  }
}
