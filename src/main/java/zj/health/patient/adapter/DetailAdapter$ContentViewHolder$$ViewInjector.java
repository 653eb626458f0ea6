/*
 * Binds DetailAdapter.ContentViewHolder's content field to the detail_content_text view found
 * through the finder. reset sets the field back to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class DetailAdapter$ContentViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final DetailAdapter.ContentViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.detail_content_text);
    // The content view is required: if the layout lacks it, binding fails here with
    // IllegalStateException.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427592' for field 'content' was not found. If this field binding is optional add '@Optional'.");
    }
    target.content = (TextView) view;
  }

  public static void reset(DetailAdapter.ContentViewHolder target) {
    target.content = null;
  }
}
