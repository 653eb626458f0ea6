/*
 * Binds the registration screen's views to UserRegisterActivity's fields by resource id and
 * attaches its three click handlers. inject checks each required view in a fixed order and throws
 * IllegalStateException at the first missing one, so the layout must already be set on source.
 * reset clears only the field references; the listeners stay attached.
 */
package com.lanrelor.qingdao.user;

import android.view.View;

import butterknife.Views;

import com.lanrelor.qingdao.R;

// Injector for com.lanrelor.qingdao.user.UserRegisterActivity

public class UserRegisterActivity$$ViewInjector {
    /**
     * Every lookup reuses the single view variable, so each listener goes on whatever view the
     * preceding findById returned.
     */
    public static void inject(Views.Finder finder, final UserRegisterActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.user_config_num);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.user_config_num + "' for field 'number' was not found. If this field binding is optional add '@Optional'.");
        }
        // user_config_num is both the number field and the getNum trigger, so one Button sends the
        // request and shows the countdown label.
        target.number = (android.widget.Button) view;

        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.user_config_num + "' for method 'getNum' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.getNum();
                    }
                }
        );

        // The user_phone id binds to the field name, which the activity reads as the phone number.
        view = finder.findById(source, R.id.user_phone);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.user_phone + "' for field 'name' was not found. If this field binding is optional add '@Optional'.");
        }
        target.name = (android.widget.EditText) view;

        view = finder.findById(source, R.id.user_pass);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.user_pass + "' for field 'pass' was not found. If this field binding is optional add '@Optional'.");
        }
        target.pass = (android.widget.EditText) view;

        view = finder.findById(source, R.id.user_ver);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.user_ver + "' for field 'user_ver' was not found. If this field binding is optional add '@Optional'.");
        }
        // user_ver is sent as the third parameter of the registration request.
        target.user_ver = (android.widget.EditText) view;

        view = finder.findById(source, R.id.user_config_pass);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.user_config_pass + "' for field 'Configpass' was not found. If this field binding is optional add '@Optional'.");
        }
        // Configpass is compared with pass before the form is submitted.
        target.Configpass = (android.widget.EditText) view;

        view = finder.findById(source, R.id.img_valid);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.img_valid + "' for field 'validimg' was not found. If this field binding is optional add '@Optional'.");
        }
        // The cast requires the layout to use this cacheable image view, which the activity uses
        // to load the picture from a URL.
        target.validimg = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;

        view = finder.findById(source, R.id.user_valid_img);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.user_valid_img + "' for field 'et_valid' was not found. If this field binding is optional add '@Optional'.");
        }
        // user_valid_img binds to an EditText, while img_valid above is the image view.
        target.et_valid = (android.widget.EditText) view;

        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
        }
        target.submit = (android.widget.Button) view;

        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.submit + "' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
        }
        // A click forwards to target.submit, which validates the form before sending anything.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.submit();
                    }
                }
        );

        // valid_refresh has only a click binding, so it has no field and no entry in reset.
        view = finder.findById(source, R.id.valid_refresh);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.valid_refresh + "' for method 'refreshValid' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.refreshValid();
                    }
                }
        );
    }

    /**
     * Nulls all eight bound fields; the three listeners set by inject stay on their views and keep
     * a reference to target.
     */
    public static void reset(UserRegisterActivity target) {
        target.number = null;
        target.name = null;
        target.pass = null;
        target.user_ver = null;
        target.Configpass = null;
        target.validimg = null;
        target.et_valid = null;
        target.submit = null;
    }
}
