package zj.health.patient.ui;

import java.util.List;

import android.widget.BaseAdapter;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;

/**
 * ItemListFragment over an adapter with several row types.
 */
public abstract class ItemListMultiTypeFragment<E extends List<T>, T> extends ItemsFragment<E, T> {

	private MultiTypeFactoryAdapter<T> adapter;

	public ItemListMultiTypeFragment() {
		super(false);
	}

	protected abstract MultiTypeFactoryAdapter<T> createAdapter(List<T> items);

	@Override
	BaseAdapter newAdapter(List<T> items) {
		return adapter = createAdapter(items);
	}

	@Override
	void addAll(List<T> data) {
		adapter.addAll(data);
	}
}
