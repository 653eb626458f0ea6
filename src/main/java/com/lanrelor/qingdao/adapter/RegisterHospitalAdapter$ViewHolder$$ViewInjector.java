/*
 * Binds the single text view of a hospital row to RegisterHospitalAdapter.ViewHolder.key and
 * throws IllegalStateException if the row lacks it. reset sets the field back to null.
 */
package com.lanrelor.qingdao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class RegisterHospitalAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final RegisterHospitalAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427627' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (TextView) view;
  }

  public static void reset(RegisterHospitalAdapter.ViewHolder target) {
    target.key = null;
  }
}
