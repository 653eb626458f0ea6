/*
 * Turns KeyValueModel items into rows of three layouts, picked by view type through
 * MultiTypeFactoryAdapter, and reports every row as disabled. In every layout the value sits under
 * the same view id, so the view holder keeps it as a plain View and picks the cast from the flag
 * it was built with: an image load for type 2, text for the rest.
 */
package com.lanrelor.qingdao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.model.KeyValueModel;

import java.util.List;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeViewHolderFactory;

/**
 * The rows of a report: type 0 a short key and value on one line, type 1 a key over a long text,
 * type 2 a key and the image at the value's URL (a doctor's signature).
 */
public class DetailKeyValueAdapter extends MultiTypeFactoryAdapter<KeyValueModel> {

	public DetailKeyValueAdapter(Context context, List<KeyValueModel> items) {
		super(context, items);
	}

	@Override
	public int getViewTypeCount() {
		return 3;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	protected int getChildLayoutId(int viewType) {
		// Any type other than 1 or 2, including 0, falls back to the one-line key/value layout.
		switch (viewType) {
		case 1:
			return R.layout.list_item_key_value_text;
		case 2:
			return R.layout.list_item_key_value_image;
		default:
			return R.layout.list_item_key_value;
		}
	}

	@Override
	protected MultiTypeViewHolderFactory<KeyValueModel> createViewHolder(View view, int type) {
		// The flag must agree with the layout chosen in getChildLayoutId, because init casts the
		// value view on that flag alone.
		return new ViewHolder(view, type == 2);
	}

	static class ViewHolder implements MultiTypeViewHolderFactory<KeyValueModel> {
		final TextView key;
		final View value;
		final boolean image;

		ViewHolder(View view, boolean image) {
			this.image = image;
			key = (TextView) view.findViewById(R.id.key);
			value = view.findViewById(R.id.value);
		}

		@Override
		public void init(KeyValueModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
			key.setText(item.key);
			// For image rows the value string is passed on as the URL to load; for the others it
			// is shown as text.
			if (image) {
				((NetworkedCacheableImageView) value).loadImage(item.value, null, null);
			} else {
				((TextView) value).setText(item.value);
			}
		}
	}
}
