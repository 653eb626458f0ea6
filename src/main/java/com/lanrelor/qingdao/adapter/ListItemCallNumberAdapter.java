/*
 * Shows call-number rows from ListItemCallNumberModel in the list_item_call_number layout, each
 * with the previous and the current sequence. The holder binds its views once in its constructor
 * and init fills them for each model. Every row is disabled, so the list ignores taps.
 */
package com.lanrelor.qingdao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.model.ListItemCallNumberModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemCallNumberAdapter extends FactoryAdapter<ListItemCallNumberModel>{


	public ListItemCallNumberAdapter(Context context,
			List<ListItemCallNumberModel> datas) {
		super(context, datas);
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemCallNumberModel> {
		@InjectView(R.id.call_number_depart)
		TextView prenumber;

		@InjectView(R.id.call_number_text)
		TextView number;

		public ViewHolder(View view) {
			Views.inject(this, view);
		}

		@Override
		public void init(ListItemCallNumberModel model) {
			// The view with id call_number_depart receives the previous sequence, not a department name.
			prenumber.setText(model.pre_seq);
			// current_seq appears in the view with id call_number_text.
			number.setText(model.current_seq);
		}
	}

	@Override
	protected ViewHolderFactory<ListItemCallNumberModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_call_number;

	}

	/**
	 * Returns false for every position regardless of the data, so no row responds to selection.
	 */
	@Override
	public boolean isEnabled(int position) {
		return false;
	}
}
