package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import zj.health.patient.model.TypeModel;

/**
 * List adapter whose rows have several layouts: the view type of a row is the type field of its
 * item, which must be a TypeModel.
 */
public abstract class MultiTypeFactoryAdapter<T> extends BaseAdapter {

	protected final LayoutInflater inflater;
	protected List<T> items;

	public MultiTypeFactoryAdapter(Context context, List<T> items) {
		this.inflater = LayoutInflater.from(context);
		this.items = items == null ? new ArrayList<T>() : items;
	}

	protected abstract int getChildLayoutId(int viewType);

	protected abstract MultiTypeViewHolderFactory<T> createViewHolder(View view, int type);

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

	@Override
	public int getItemViewType(int position) {
		return ((TypeModel) getItem(position)).type;
	}

	public void add(T item) {
		items.add(item);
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
		MultiTypeViewHolderFactory<T> holder;
		if (convertView == null) {
			int type = getItemViewType(position);
			convertView = inflater.inflate(getChildLayoutId(type), parent, false);
			holder = createViewHolder(convertView, type);
			convertView.setTag(holder);
		} else {
			holder = (MultiTypeViewHolderFactory<T>) convertView.getTag();
		}
		holder.init(getItem(position), position, this);
		return convertView;
	}
}
