package zj.health.patient.ui;

import java.util.List;

import zj.health.patient.adapter.ItemsAdapter;
import zj.health.patient.adapter.FactoryAdapter;

/**
 * A list that loads page after page as it is scrolled to its end. Subclasses set their fields in
 * onCreate; the loader is made and the first page asked for in onActivityCreated.
 */
public abstract class PagedItemFragment<T> extends ItemsFragment<List<T>, T> {

	public PagedItemFragment() {
		// true adds the loading footer, asks for the next page at the end, and appends each load.
		super(true);
	}

	protected abstract FactoryAdapter<T> createAdapter(List<T> items);

	@Override
	ItemsAdapter<T> newAdapter(List<T> items) {
		return createAdapter(items);
	}
}
