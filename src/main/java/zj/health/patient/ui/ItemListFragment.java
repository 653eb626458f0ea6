package zj.health.patient.ui;

import java.util.List;

import zj.health.patient.adapter.ItemsAdapter;
import zj.health.patient.adapter.FactoryAdapter;

/**
 * A list loaded in one go: each answer replaces the rows.
 */
public abstract class ItemListFragment<E extends List<T>, T> extends ItemsFragment<E, T> {

	public ItemListFragment() {
		// false: no footer and no paging on scroll, and each load clears the rows first.
		super(false);
	}

	protected abstract FactoryAdapter<T> createAdapter(List<T> items);

	@Override
	ItemsAdapter<T> newAdapter(List<T> items) {
		return createAdapter(items);
	}
}
