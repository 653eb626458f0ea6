package zj.health.patient.activitys.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter of one row layout whose child views, listed by getChildViewIds, are looked up once per
 * row; update fills them through imageView and setText, by their index in that list.
 */
public abstract class SingleTypeAdapter<V> extends BaseAdapter {

	private final LayoutInflater inflater;
	private final int layout;
	private final List<V> items = new ArrayList<V>();
	/**
	 * Points at the views of the row being bound in getView, so imageView and setText are valid
	 * only inside update.
	 */
	private View[] childViews;

	public SingleTypeAdapter(Activity activity, int layoutResourceId) {
		this.inflater = activity.getLayoutInflater();
		this.layout = layoutResourceId;
	}

	/**
	 * Keeps a copy of the items, so the caller may reuse its collection.
	 */
	public void setItems(Collection<? extends V> datas) {
		items.clear();
		if (datas != null) {
			items.addAll(datas);
		}
		notifyDataSetChanged();
	}

	protected abstract int[] getChildViewIds();

	protected abstract void update(int position, V item);

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public V getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids change when the items do.
		return position;
	}

	protected ImageView imageView(int childIndex) {
		return (ImageView) childViews[childIndex];
	}

	protected void setText(int childIndex, CharSequence text) {
		((TextView) childViews[childIndex]).setText(text);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(layout, parent, false);
			// The order of getChildViewIds fixes the indexes: index i is the view with ids[i]. An
			// id missing from the layout leaves null at its index.
			int[] ids = getChildViewIds();
			View[] views = new View[ids.length];
			for (int i = 0; i < ids.length; i++) {
				views[i] = convertView.findViewById(ids[i]);
			}
			// The looked-up views travel in the row's tag, so a recycled row skips findViewById.
			convertView.setTag(views);
		}
		childViews = (View[]) convertView.getTag();
		update(position, getItem(position));
		return convertView;
	}
}
