/*
 * Lists departments by name and filters them by typed text. getFilter hands out one lazily created
 * DepartFilter. On its first run the filter snapshots the current items into mOriginalValues, and
 * every later run filters that snapshot rather than the live list. performFiltering builds a new
 * list, and publishResults makes it the adapter's items and notifies the view.
 */
package com.lanrelor.qingdao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.model.ListItemRegisterDepartModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterDapartListAdapter extends
		FactoryAdapter<ListItemRegisterDepartModel> implements Filterable{

	 /**
	  * Guards the first write of mOriginalValues and each copy taken from it, since
	  * performFiltering runs on the Filter's worker thread.
	  */
	 private final Object mLock = new Object();
	 /**
	  * Holds the full department list captured at the first filter and stays null until then.
	  * Clearing the text restores a copy of it.
	  */
	 private ArrayList<ListItemRegisterDepartModel> mOriginalValues;
	 private DepartFilter mFilter;
	 
	 static class ViewHolder extends
			ViewHolderFactoryAdapter<ListItemRegisterDepartModel> {
		@InjectView(R.id.list_item_single_key_text)
		TextView key;

		public ViewHolder(View view) {
			Views.inject(this, view);
		}

		@Override
		public void init(ListItemRegisterDepartModel model) {
			key.setText(model.dept_name);
		}
	}

	public ListItemRegisterDapartListAdapter(Context context) {
		super(context);

	}
	
	public ListItemRegisterDapartListAdapter(Context context, List<ListItemRegisterDepartModel> items) {
		super(context, items);

	}

	@Override
	protected ViewHolderFactory<ListItemRegisterDepartModel> createFactory(
			View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	/**
	 * Returns the same DepartFilter on every call after the first.
	 */
	@Override
	public Filter getFilter() {
		if (mFilter ==null) {
			mFilter = new DepartFilter();
		}
		return mFilter;
	}
	@SuppressLint("DefaultLocale")
	private class DepartFilter extends Filter{

		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();
			if (mOriginalValues == null) {
				synchronized (mLock) {
					mOriginalValues = new ArrayList<ListItemRegisterDepartModel>(items);
				}
			}
			// Null or empty text yields a fresh copy of the whole snapshot, so later changes to
			// items leave mOriginalValues untouched.
			if (prefix == null || prefix.length() == 0) {
				ArrayList<ListItemRegisterDepartModel> list;
				synchronized (mLock) {
					list = new ArrayList<ListItemRegisterDepartModel>(mOriginalValues);
				}
                results.values = list;
                results.count = list.size();
			} else {
				// Matching ignores case and accepts any substring of dept_name. For example,
				// typing "ent" keeps a department named "Dental", because "dental" contains "ent".
				String prefixString = prefix.toString().toLowerCase();
				ArrayList<ListItemRegisterDepartModel> values;
				synchronized(mLock){
					values = new ArrayList<ListItemRegisterDepartModel>(mOriginalValues);
				}
				final int count = values.size();
				final ArrayList<ListItemRegisterDepartModel> newValues = new ArrayList<ListItemRegisterDepartModel>();
				for (int i = 0; i < count; i++) {
					final ListItemRegisterDepartModel value = values.get(i);
					final String valueText = value.dept_name.toLowerCase();
					if (valueText.contains(prefixString)) {
						newValues.add(value);
					}
				}
				results.values = newValues;
				results.count = newValues.size();
			}
			
			return results;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			items = (List<ListItemRegisterDepartModel>) results.values;
			// An empty result invalidates the data set instead of reporting a change.
			if(results.count > 0){
				notifyDataSetChanged();
			}else{
				notifyDataSetInvalidated();
			}
		}
		 
	}
}
