/*
 * Binds the profile screen's views to UpdateUserInfoActivity's fields by resource id and attaches
 * its two click handlers. inject looks each view up in source in a fixed order and throws
 * IllegalStateException at the first required one that is missing, so the layout must already be
 * set on source. reset clears only the field references.
 */
package com.lanrelor.qingdao.user;

import android.view.View;

import butterknife.Views;

import com.lanrelor.qingdao.R;

// Injector for com.lanrelor.qingdao.user.UpdateUserInfoActivity

public class UpdateUserInfoActivity$$ViewInjector {
    /**
     * finder.findById resolves each id against source; when one is absent the method throws, so
     * every field after it in this order stays unset.
     */
    public static void inject(Views.Finder finder, final UpdateUserInfoActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.user_update_name);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.user_update_name + "' for field 'name' was not found. If this field binding is optional add '@Optional'.");
        }
        // The cast requires the layout to declare this id as an EditText; any other widget type
        // fails with ClassCastException.
        target.name = (android.widget.EditText) view;

        // The user_update_treate id binds to the field identifyNo, not to a field named after the
        // id.
        view = finder.findById(source, R.id.user_update_treate);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.user_update_treate + "' for field 'identifyNo' was not found. If this field binding is optional add '@Optional'.");
        }
        target.identifyNo = (android.widget.EditText) view;

        view = finder.findById(source, R.id.user_update_idcard);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.user_update_idcard + "' for field 'idcard' was not found. If this field binding is optional add '@Optional'.");
        }
        target.idcard = (android.widget.EditText) view;

        view = finder.findById(source, R.id.user_update_address);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.user_update_address + "' for field 'address' was not found. If this field binding is optional add '@Optional'.");
        }
        target.address = (android.widget.EditText) view;

        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
        }
        // The submit view both fills the submit field and receives the click listener, reusing
        // this one lookup.
        target.submit = (android.widget.Button) view;

        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.submit + "' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
        }
        // The listener captures target, so a click calls submit on the injected activity even
        // after reset has cleared its fields.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.submit();
                    }
                }
        );

        // user_update_sex is the man option and user_update_sex_1 the feman one; the activity
        // encodes the checked one as "1" or "2".
        view = finder.findById(source, R.id.user_update_sex);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.user_update_sex + "' for field 'man' was not found. If this field binding is optional add '@Optional'.");
        }
        target.man = (android.widget.RadioButton) view;

        view = finder.findById(source, R.id.user_update_sex_1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.user_update_sex_1 + "' for field 'feman' was not found. If this field binding is optional add '@Optional'.");
        }
        target.feman = (android.widget.RadioButton) view;

        // This view gets only a click binding and no field, which is why reset has no entry for
        // it.
        view = finder.findById(source, R.id.full_check_get_help);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.full_check_get_help + "' for method 'help' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.help();
                    }
                }
        );
    }

    /**
     * Nulls each bound field so the activity stops referencing the views; listeners set by inject
     * stay on the views.
     */
    public static void reset(UpdateUserInfoActivity target) {
        target.name = null;
        target.identifyNo = null;
        target.idcard = null;
        target.address = null;
        target.submit = null;
        target.man = null;
        target.feman = null;
    }
}
