/*
 * Binds the note screen by id. It stores the expandable more view and the open image in the
 * activity and attaches click listeners that call open(), phone(), submit() and call(). All five
 * views are required, so a missing one throws IllegalStateException. reset clears only the two
 * fields, and the listeners stay on the views.
 */
package com.lanrelor.qingdao.register;

import android.view.View;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class RegisterTimeNoteActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.qingdao.register.RegisterTimeNoteActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_note_more);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427481' for field 'more' was not found. If this field binding is optional add '@Optional'.");
    }
    // more is kept as a plain View, so no cast is needed.
    target.more = view;
    view = finder.findById(source, R.id.register_note_open);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427480' for field 'open' was not found. If this field binding is optional add '@Optional'.");
    }
    target.open = (android.widget.ImageView) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427480' for method 'open' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.open();
        }
      });
    // The three submit buttons get listeners but no field. register_note_submit_3 calls phone(),
    // register_note_submit_1 calls submit() and register_note_submit_2 calls call().
    view = finder.findById(source, R.id.register_note_submit_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427482' for method 'phone' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.phone();
        }
      });
    view = finder.findById(source, R.id.register_note_submit_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427483' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.register_note_submit_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427484' for method 'call' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.call();
        }
      });
  }

  public static void reset(com.lanrelor.qingdao.register.RegisterTimeNoteActivity target) {
    target.more = null;
    target.open = null;
  }
}
