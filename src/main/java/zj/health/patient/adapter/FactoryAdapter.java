/*
 * Adapts a list of items to rows that share one layout. getView inflates the layout once for each
 * new row, keeps the holder made by createFactory in the view's tag, and on every call binds the
 * current item through the holder's init. Subclasses give the layout id and the holder.
 * ViewHolderFactoryAdapter serves holders that ignore position and adapter.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/**
 * List adapter with one row layout: each row gets a holder from createFactory, kept in the view's
 * tag, and bound through ViewHolderFactory.init.
 */
public abstract class FactoryAdapter<T> extends ItemsAdapter<T> {

	public FactoryAdapter(Context context) {
		this(context, null);
	}

	public FactoryAdapter(Context context, List<T> items) {
		super(context, items);
	}

	protected abstract int getLayoutResourceId();

	protected abstract ViewHolderFactory<T> createFactory(View view);

	/**
	 * Appends the array's items in order and refreshes the list; a null array only triggers the
	 * refresh.
	 */
	public void add(T[] datas) {
		if (datas != null) {
			Collections.addAll(items, datas);
		}
		notifyDataSetChanged();
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolderFactory<T> holder;
		if (convertView == null) {
			convertView = inflater.inflate(getLayoutResourceId(), parent, false);
			holder = createFactory(convertView);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries, in its tag, the holder set when it was inflated.
			holder = (ViewHolderFactory<T>) convertView.getTag();
		}
		// Runs for new and recycled rows alike, so init must reset every view it touches.
		holder.init(getItem(position), position, this);
		return convertView;
	}

	public interface ViewHolderFactory<T> {
		void init(T item, int position, FactoryAdapter<T> adapter);
	}

	/**
	 * For holders that need only the item.
	 */
	public static abstract class ViewHolderFactoryAdapter<T> implements ViewHolderFactory<T> {

		@Override
		public void init(T item, int position, FactoryAdapter<T> adapter) {
			init(item);
		}

		public abstract void init(T item);
	}
}
