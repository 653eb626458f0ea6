package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import zj.health.patient.model.TypeModel;

/**
 * List adapter whose rows have several layouts: the view type of a row is the type field of its
 * item, which must be a TypeModel.
 */
public abstract class MultiTypeFactoryAdapter<T> extends ItemsAdapter<T> {

	public MultiTypeFactoryAdapter(Context context, List<T> items) {
		super(context, items);
	}

	protected abstract int getChildLayoutId(int viewType);

	protected abstract MultiTypeViewHolderFactory<T> createViewHolder(View view, int type);

	@Override
	public int getItemViewType(int position) {
		// Every item must be a TypeModel whose type lies from 0 to getViewTypeCount() - 1, or the
		// cast or ListView's recycling fails.
		return ((TypeModel) getItem(position)).type;
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MultiTypeViewHolderFactory<T> holder;
		// ListView hands back only a view of the same type, so the tagged holder matches its
		// layout.
		if (convertView == null) {
			int type = getItemViewType(position);
			convertView = inflater.inflate(getChildLayoutId(type), parent, false);
			holder = createViewHolder(convertView, type);
			convertView.setTag(holder);
		} else {
			holder = (MultiTypeViewHolderFactory<T>) convertView.getTag();
		}
		// Bound on every call, new or recycled, with the position so holders can look at
		// neighbouring items.
		holder.init(getItem(position), position, this);
		return convertView;
	}
}
