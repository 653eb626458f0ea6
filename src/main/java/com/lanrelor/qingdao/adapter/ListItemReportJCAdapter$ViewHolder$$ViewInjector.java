/*
 * Binds the key and value TextViews of a key-value row into an exam report holder, throwing if
 * either is absent, and nulls both on reset.
 */
package com.lanrelor.qingdao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class ListItemReportJCAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final ListItemReportJCAdapter.ViewHolder target, Object source) {
    View view;
    // The key and value ids are the same ones the ray report row binds, since both adapters use
    // the key-value layout.
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427336' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (TextView) view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427357' for field 'value' was not found. If this field binding is optional add '@Optional'.");
    }
    target.value = (TextView) view;
  }

  public static void reset(ListItemReportJCAdapter.ViewHolder target) {
    target.key = null;
    target.value = null;
  }
}
