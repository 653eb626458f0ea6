/*
 * Binds DepartListAdapter.ViewHolder's key field to the list_item_single_key_text view found
 * through the finder. reset clears the field to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class DepartListAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final DepartListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    // A missing view throws IllegalStateException, so key is never left null after a successful
    // inject.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427627' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (TextView) view;
  }

  public static void reset(DepartListAdapter.ViewHolder target) {
    target.key = null;
  }
}
