package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * List adapter with one row layout: each row gets a holder from createFactory, kept in the view's
 * tag, and bound through ViewHolderFactory.init.
 */
public abstract class FactoryAdapter<T> extends BaseAdapter {

	protected final LayoutInflater inflater;
	// Read on every call, so subclasses (filters) may swap it.
	protected List<T> items;

	public FactoryAdapter(Context context) {
		this(context, null);
	}

	public FactoryAdapter(Context context, List<T> items) {
		this.inflater = LayoutInflater.from(context);
		this.items = items == null ? new ArrayList<T>() : items;
	}

	protected abstract int getLayoutResourceId();

	protected abstract ViewHolderFactory<T> createFactory(View view);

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
		return position;
	}

	public void add(T item) {
		items.add(item);
		notifyDataSetChanged();
	}

	public void add(T[] datas) {
		if (datas != null) {
			Collections.addAll(items, datas);
		}
		notifyDataSetChanged();
	}

	public void addAll(Collection<? extends T> datas) {
		if (datas != null) {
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

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolderFactory<T> holder;
		if (convertView == null) {
			convertView = inflater.inflate(getLayoutResourceId(), parent, false);
			holder = createFactory(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolderFactory<T>) convertView.getTag();
		}
		holder.init(getItem(position), position, this);
		return convertView;
	}

	public interface ViewHolderFactory<T> {
		void init(T item, int position, FactoryAdapter<T> adapter);
	}

	/**
	 * For holders that need only the item.
	 */
	public static abstract class ViewHolderFactoryAdapter<T> implements ViewHolderFactory<T> {

		@Override
		public void init(T item, int position, FactoryAdapter<T> adapter) {
			init(item);
		}

		public abstract void init(T item);
	}
}
