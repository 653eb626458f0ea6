/*
 * Binds the time, desc and type TextViews of a ListItemRegisterDoctorAdapter.ChildViewHolder from
 * a scheduling row, and clears them in reset. Ids are resolved in the order time, desc, type. The
 * first id the finder cannot find raises IllegalStateException naming its field, and the fields
 * after it are left untouched.
 */
package com.lanrelor.qingdao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class ListItemRegisterDoctorAdapter$ChildViewHolder$$ViewInjector
{
    public static void inject(Views.Finder finder, final ListItemRegisterDoctorAdapter.ChildViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.register_list_time);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '" + 2131427621 + "' for field 'time' was not found. If this field binding is optional add '@Optional'.");
        }
        // Each found view is cast to TextView, so a different view type under the id throws
        // ClassCastException.
        target.time = (TextView)view;

        view = finder.findById(source, R.id.register_list_time_desc);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '" + 2131427622 + "' for field 'desc' was not found. If this field binding is optional add '@Optional'.");
        }
        target.desc = (TextView)view;

        view = finder.findById(source, R.id.register_list_type);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '" + 2131427623 + "' for field 'type' was not found. If this field binding is optional add '@Optional'.");
        }
        target.type = (TextView)view;
    }
    
    /**
     * Nulls all three fields so the holder stops referring to the row's views.
     */
    public static void reset(ListItemRegisterDoctorAdapter.ChildViewHolder target) {
        target.time = null;
        target.desc = null;
        target.type = null;
    }
    
}
