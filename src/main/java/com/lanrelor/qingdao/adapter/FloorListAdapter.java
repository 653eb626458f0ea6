/*
 * Feeds a sticky-header list. Each row is a single text view showing a department name, while the
 * header text and header id come from the same item's floor and id. Rows that share a header id
 * sit under one header, so all items of a floor need the same id and must be adjacent in the list.
 */
package com.lanrelor.qingdao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.model.ListItemFloorModel;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * The departments of a building, one row each, under a header per floor (rows of a floor are
 * adjacent). Rows are not clickable.
 */
public class FloorListAdapter extends FactoryAdapter<ListItemFloorModel> implements StickyListHeadersAdapter {

	public FloorListAdapter(Context context, List<ListItemFloorModel> datas) {
		super(context, datas);
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A header view is inflated only when no recycled one is given; either way it is
			// rebound to this position's floor.
			convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
		}
		((TextView) convertView.findViewById(R.id.sticky_header)).setText(getItem(position).floor);
		return convertView;
	}

	@Override
	public long getHeaderId(int position) {
		// Equal ids mean one shared header, e.g. rows 0 to 3 with id 2 show a single header for
		// that floor.
		return getItem(position).id;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	@Override
	protected ViewHolderFactory<ListItemFloorModel> createFactory(final View view) {
		return new ViewHolderFactoryAdapter<ListItemFloorModel>() {
			@Override
			public void init(ListItemFloorModel item) {
				((TextView) view).setText(item.name);
			}
		};
	}
}
