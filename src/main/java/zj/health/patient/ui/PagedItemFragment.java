package zj.health.patient.ui;

import java.util.List;

import android.widget.BaseAdapter;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * A list that loads page after page as it is scrolled to its end. Subclasses set their fields in
 * onCreate; the loader is made and the first page asked for in onActivityCreated.
 */
public abstract class PagedItemFragment<T> extends ItemsFragment<List<T>, T> {

	private FactoryAdapter<T> adapter;

	public PagedItemFragment() {
		super(true);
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
