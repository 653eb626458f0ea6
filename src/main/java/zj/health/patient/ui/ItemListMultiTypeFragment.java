/*
 * An unpaged list whose subclass supplies a MultiTypeFactoryAdapter; passing false to
 * ItemsFragment makes each load replace the rows instead of appending a page.
 */
package zj.health.patient.ui;

import java.util.List;

import zj.health.patient.adapter.ItemsAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;

/**
 * ItemListFragment over an adapter with several row types.
 */
public abstract class ItemListMultiTypeFragment<E extends List<T>, T> extends ItemsFragment<E, T> {

	public ItemListMultiTypeFragment() {
		super(false);
	}

	protected abstract MultiTypeFactoryAdapter<T> createAdapter(List<T> items);

	@Override
	ItemsAdapter<T> newAdapter(List<T> items) {
		return createAdapter(items);
	}
}
