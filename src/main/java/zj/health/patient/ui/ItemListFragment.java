package zj.health.patient.ui;

import java.util.List;

import android.widget.BaseAdapter;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * A list loaded in one go: each answer replaces the rows.
 */
public abstract class ItemListFragment<E extends List<T>, T> extends ItemsFragment<E, T> {

	private FactoryAdapter<T> adapter;

	public ItemListFragment() {
		super(false);
	}

	protected abstract FactoryAdapter<T> createAdapter(List<T> items);

	@Override
	BaseAdapter newAdapter(List<T> items) {
		return adapter = createAdapter(items);
	}

	@Override
	void addAll(List<T> data) {
		adapter.addAll(data);
	}
}
