/*
 * Binds and clears the two TextViews of a ListItemCallNumberAdapter.ViewHolder. The field names do
 * not follow the ids: prenumber comes from call_number_depart and number from call_number_text.
 */
package com.lanrelor.qingdao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class ListItemCallNumberAdapter$ViewHolder$$ViewInjector
{
    /**
     * Binds prenumber and then number. Both ids are required in the row layout, and a missing one
     * throws IllegalStateException.
     */
    public static void inject(Views.Finder finder, final ListItemCallNumberAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.call_number_depart);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '" + 2131427587 + "' for field 'prenumber' was not found. If this field binding is optional add '@Optional'.");
        }
        target.prenumber = (TextView)view;

        // This lookup runs only if prenumber was found, because a throw above leaves number unset.
        view = finder.findById(source, R.id.call_number_text);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '" + 2131427586 + "' for field 'number' was not found. If this field binding is optional add '@Optional'.");
        }
        target.number = (TextView)view;
    }
    
    /**
     * Nulls both fields so the holder no longer keeps the row's views.
     */
    public static void reset(ListItemCallNumberAdapter.ViewHolder target) {
        target.prenumber = null;
        target.number = null;
    }
    
}
