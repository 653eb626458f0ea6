/*
 * Binds the key and value TextViews of a ListItemBookHistoryAdapter.ViewHolder from a row, and
 * clears them again in reset. inject looks up key first, then value, through the finder. At the
 * first id not found it throws IllegalStateException naming the field, and a found view that is
 * not a TextView fails on the cast.
 */
package com.lanrelor.qingdao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class ListItemBookHistoryAdapter$ViewHolder$$ViewInjector
{
    public static void inject(Views.Finder finder, final ListItemBookHistoryAdapter.ViewHolder target, Object source) {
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
        target.value = (TextView)view;
    }
    
    /**
     * Nulls both fields so the holder no longer refers to the row's views.
     */
    public static void reset(ListItemBookHistoryAdapter.ViewHolder target) {
        target.key = null;
        target.value = null;
    }
    
}
