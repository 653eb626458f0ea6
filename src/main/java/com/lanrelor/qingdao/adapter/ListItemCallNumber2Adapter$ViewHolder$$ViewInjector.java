/*
 * Binds the four TextViews of a ListItemCallNumber2Adapter.ViewHolder (depart, doctor, number,
 * prenumber) from a row, and clears them in reset. inject resolves the ids in that order and
 * throws IllegalStateException at the first one the finder returns null for. The fields after the
 * missing view stay unset, and the message names the field and quotes the id as a number.
 */
package com.lanrelor.qingdao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class ListItemCallNumber2Adapter$ViewHolder$$ViewInjector
{
    public static void inject(Views.Finder finder, final ListItemCallNumber2Adapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.call_number_dept);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '" + 2131427582 + "' for field 'depart' was not found. If this field binding is optional add '@Optional'.");
        }
        // If a view of another type sits under this id, this cast throws ClassCastException
        // instead of the message above.
        target.depart = (TextView)view;

        view = finder.findById(source, R.id.call_number_doctor);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '" + 2131427583 + "' for field 'doctor' was not found. If this field binding is optional add '@Optional'.");
        }
        target.doctor = (TextView)view;

        view = finder.findById(source, R.id.call_number_current_number);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '" + 2131427584 + "' for field 'number' was not found. If this field binding is optional add '@Optional'.");
        }
        target.number = (TextView)view;

        view = finder.findById(source, R.id.call_number_pre_number);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '" + 2131427585 + "' for field 'prenumber' was not found. If this field binding is optional add '@Optional'.");
        }
        target.prenumber = (TextView)view;
    }
    
    /**
     * Nulls every bound field, dropping the holder's references to the row views.
     */
    public static void reset(ListItemCallNumber2Adapter.ViewHolder target) {
        target.depart = null;
        target.doctor = null;
        target.number = null;
        target.prenumber = null;
    }
    
}
