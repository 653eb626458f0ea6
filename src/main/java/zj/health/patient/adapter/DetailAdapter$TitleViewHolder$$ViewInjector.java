/*
 * Binds DetailAdapter.TitleViewHolder's title field to the detail_title_text view located by the
 * finder. reset clears it to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class DetailAdapter$TitleViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final DetailAdapter.TitleViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.detail_title_text);
    // The title view is required: binding stops with IllegalStateException when it is absent from
    // the layout.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427593' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    }
    target.title = (TextView) view;
  }

  public static void reset(DetailAdapter.TitleViewHolder target) {
    target.title = null;
  }
}
