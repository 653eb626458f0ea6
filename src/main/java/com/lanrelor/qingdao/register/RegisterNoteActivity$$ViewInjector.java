/*
 * Binds the register notice screen's views and four click handlers. inject stores more and open as
 * required views, and sets listeners so that open calls target.open, register_note_submit_3 calls
 * phone, register_note_submit_1 calls submit and register_note_submit_2 calls call. Any missing
 * view throws IllegalStateException. reset clears only the two stored fields.
 */
package com.lanrelor.qingdao.register;

import android.view.View;
import android.widget.ImageView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class RegisterNoteActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final RegisterNoteActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_note_more);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427481' for field 'more' was not found. If this field binding is optional add '@Optional'.");
    }
    // more is stored as a plain View with no cast, since the activity only reads and changes its
    // visibility.
    target.more = view;
    view = finder.findById(source, R.id.register_note_open);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427480' for field 'open' was not found. If this field binding is optional add '@Optional'.");
    }
    // The open image view is kept in a field and also gets the listener set just below.
    target.open = (ImageView) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427480' for method 'open' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.open();
        }
      }
    );
    // The three submit views are looked up only to attach listeners and are not kept in fields.
    view = finder.findById(source, R.id.register_note_submit_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427482' for method 'phone' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.phone();
        }
      }
    );
    view = finder.findById(source, R.id.register_note_submit_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427483' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      }
    );
    view = finder.findById(source, R.id.register_note_submit_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427484' for method 'call' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.call();
        }
      }
    );
  }

  /**
   * Only more and open are fields, so only they are nulled.
   */
  public static void reset(RegisterNoteActivity target) {
    target.more = null;
    target.open = null;
  }
}
