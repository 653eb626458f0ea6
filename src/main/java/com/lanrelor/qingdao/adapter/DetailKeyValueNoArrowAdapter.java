/*
 * Binds each KeyValueModel's key and value to the two text views of a single row layout through
 * FactoryAdapter's view holder factory, and reports every position as disabled.
 */
package com.lanrelor.qingdao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.model.KeyValueModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * Key/value rows of a detail screen that lead nowhere: no arrow, not clickable, and the value
 * wraps (an address can be long).
 */
public class DetailKeyValueNoArrowAdapter extends FactoryAdapter<KeyValueModel> {

	public DetailKeyValueNoArrowAdapter(Context context, List<KeyValueModel> items) {
		super(context, items);
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_key_value_no_arrow;
	}

	@Override
	protected ViewHolderFactory<KeyValueModel> createFactory(View view) {
		// Called for a newly inflated row; the holder looks up both text views once, so init only
		// has to set their text.
		return new ViewHolder(view);
	}

	static class ViewHolder implements ViewHolderFactory<KeyValueModel> {
		final TextView key;
		final TextView value;

		ViewHolder(View view) {
			key = (TextView) view.findViewById(R.id.key);
			value = (TextView) view.findViewById(R.id.value);
		}

		@Override
		public void init(KeyValueModel item, int position, FactoryAdapter<KeyValueModel> adapter) {
			// The row is rebound from the item each time, so no text from an earlier item is left
			// in the view.
			key.setText(item.key);
			value.setText(item.value);
		}
	}
}
