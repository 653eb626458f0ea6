/*
 * Shows booking-history records as rows from the list_item_key_value layout, with dept_name in the
 * key view and admit_date in the value view. The adapter passes its data list to the
 * FactoryAdapter constructor and implements the two FactoryAdapter hooks: the layout id and a
 * ViewHolder built for a row view.
 */
package com.lanrelor.qingdao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.model.ListItemRegisterBookHistoryModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemBookHistoryAdapter extends FactoryAdapter<ListItemRegisterBookHistoryModel> {

	public ListItemBookHistoryAdapter(Context context, List<ListItemRegisterBookHistoryModel> datas) {
		super(context, datas);
	}

	/**
	 * Holds the row's two TextViews, which Views.inject binds once in the constructor, so init
	 * only has to set their text.
	 */
	static class ViewHolder implements ViewHolderFactory<ListItemRegisterBookHistoryModel> {

		@InjectView(R.id.key)
		TextView key;
		@InjectView(R.id.value)
		TextView value;

		public ViewHolder(View view) {
			Views.inject(this, view);
		}

		/**
		 * position and adapter are not used, so the row depends only on the record.
		 */
		@Override
		public void init(ListItemRegisterBookHistoryModel bookhistorymodel, int position, FactoryAdapter<ListItemRegisterBookHistoryModel> adapter) {
			key.setText(bookhistorymodel.dept_name);
			value.setText(bookhistorymodel.admit_date);
			}
	}

	@Override
	protected ViewHolderFactory<ListItemRegisterBookHistoryModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_key_value;
	}
}
