/*
 * Binds the three views of a registration-history row to a RegisterHistoryAdapter.ViewHolder and
 * connects the submit button's click to the holder's submit method. inject looks up each id in the
 * source through the given finder, throws IllegalStateException as soon as a required view is
 * absent, then casts and stores it. reset sets the same three fields back to null.
 */
package com.lanrelor.qingdao.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class RegisterHistoryAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final RegisterHistoryAdapter.ViewHolder target, Object source) {
    View view;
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
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (ImageButton) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener captures the final target, so each click calls submit on that holder, which
    // then posts whatever record its latest init stored.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.submit();
        }
      });
  }

  public static void reset(RegisterHistoryAdapter.ViewHolder target) {
    target.key = null;
    target.value = null;
    target.submit = null;
  }
}
