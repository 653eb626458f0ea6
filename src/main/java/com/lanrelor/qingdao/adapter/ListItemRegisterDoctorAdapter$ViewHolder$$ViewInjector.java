/*
 * Binds the key and value TextViews of the group-row ViewHolder in ListItemRegisterDoctorAdapter,
 * checking key and then value. It throws IllegalStateException naming the field for the first id
 * not found, and reset sets both fields back to null.
 */
package com.lanrelor.qingdao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class ListItemRegisterDoctorAdapter$ViewHolder$$ViewInjector
{
    public static void inject(Views.Finder finder, final ListItemRegisterDoctorAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.key);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '" + 2131427336 + "' for field 'key' was not found. If this field binding is optional add '@Optional'.");
        }
        target.key = (TextView)view;

        view = finder.findById(source, R.id.value);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '" + 2131427357 + "' for field 'value' was not found. If this field binding is optional add '@Optional'.");
        }
        // value must be a TextView because the holder's init sets compound drawables on it.
        target.value = (TextView)view;
    }
    
    public static void reset(ListItemRegisterDoctorAdapter.ViewHolder target) {
        target.key = null;
        target.value = null;
    }
    
}
