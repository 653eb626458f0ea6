/*
 * Binds the header holder's text field to the sticky_header view found in the source, and throws
 * IllegalStateException if that view is missing. reset sets the field back to null so the holder
 * stops referencing the view.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class DiseaseLetterAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.adapter.DiseaseLetterAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.sticky_header);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427628' for field 'text' was not found. If this field binding is optional add '@Optional'.");
    }
    target.text = (TextView) view;
  }

  public static void reset(zj.health.patient.adapter.DiseaseLetterAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}
