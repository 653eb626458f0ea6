/*
 * Keeps an adapter's rows in a list that is never null: a null list at construction or in setItems
 * becomes an empty ArrayList. getCount and getItem read the current list on each call. Every
 * mutator changes the list first and then calls notifyDataSetChanged, so the attached view
 * redraws.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The list that FactoryAdapter and MultiTypeFactoryAdapter show; each change notifies the list.
 */
public abstract class ItemsAdapter<T> extends BaseAdapter {

	protected final LayoutInflater inflater;
	// Read on every call, so subclasses (filters) may swap it.
	protected List<T> items;

	public ItemsAdapter(Context context, List<T> items) {
		this.inflater = LayoutInflater.from(context);
		// The caller's list object itself is stored, so the caller and this adapter share one
		// list.
		this.items = items == null ? new ArrayList<T>() : items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is only the position, so a row's id changes when rows before it are added or
		// removed.
		return position;
	}

	public void add(T item) {
		items.add(item);
		notifyDataSetChanged();
	}

	public void addAll(Collection<? extends T> datas) {
		if (datas != null) {
			// A null collection adds nothing, but the view is still notified.
			items.addAll(datas);
		}
		notifyDataSetChanged();
	}

	public void setItems(List<T> datas) {
		items = datas == null ? new ArrayList<T>() : datas;
		notifyDataSetChanged();
	}

	public void clear() {
		items.clear();
		notifyDataSetChanged();
	}
}
