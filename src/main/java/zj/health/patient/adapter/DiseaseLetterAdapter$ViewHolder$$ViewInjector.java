/*
 * Binds the row holder's key field to the list_item_single_key_text view in the source, and throws
 * IllegalStateException if the view is absent. reset nulls the field so the holder no longer
 * points at the row's TextView.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class DiseaseLetterAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.adapter.DiseaseLetterAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427627' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (TextView) view;
  }

  public static void reset(zj.health.patient.adapter.DiseaseLetterAdapter.ViewHolder target) {
    target.key = null;
  }
}
