/*
 * Binds the check holder's text and check fields to list_item_check_text and list_item_check in
 * the source. The lookups run in that order, and the first missing view throws
 * IllegalStateException, leaving any later field unset. reset nulls both fields.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class ListItemCheckAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.adapter.ListItemCheckAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_check_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427588' for field 'text' was not found. If this field binding is optional add '@Optional'.");
    }
    target.text = (TextView) view;
    view = finder.findById(source, R.id.list_item_check);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427589' for field 'check' was not found. If this field binding is optional add '@Optional'.");
    }
    target.check = (CheckBox) view;
  }

  public static void reset(zj.health.patient.adapter.ListItemCheckAdapter.ViewHolder target) {
    target.text = null;
    target.check = null;
  }
}
