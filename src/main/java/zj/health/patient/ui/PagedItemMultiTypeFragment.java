/*
 * A paged list whose subclass supplies a MultiTypeFactoryAdapter; passing true adds the loading
 * footer and appends each page as the list is scrolled to its end.
 */
package zj.health.patient.ui;

import java.util.List;

import zj.health.patient.adapter.ItemsAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;

/**
 * PagedItemFragment over an adapter with several row types.
 */
public abstract class PagedItemMultiTypeFragment<T> extends ItemsFragment<List<T>, T> {

	public PagedItemMultiTypeFragment() {
		super(true);
	}

	protected abstract MultiTypeFactoryAdapter<T> createAdapter(List<T> items);

	@Override
	ItemsAdapter<T> newAdapter(List<T> items) {
		return createAdapter(items);
	}
}
