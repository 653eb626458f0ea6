package zj.health.patient.ui;

import java.util.List;

import android.widget.BaseAdapter;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;

/**
 * PagedItemFragment over an adapter with several row types.
 */
public abstract class PagedItemMultiTypeFragment<T> extends ItemsFragment<List<T>, T> {

	private MultiTypeFactoryAdapter<T> adapter;

	public PagedItemMultiTypeFragment() {
		super(true);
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
