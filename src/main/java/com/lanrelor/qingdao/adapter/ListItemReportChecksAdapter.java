package com.lanrelor.qingdao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.model.ListItemReportCheckModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * Picture checks as key/value rows, check name against check time; each check's address is the
 * URL of its picture.
 */
public class ListItemReportChecksAdapter extends FactoryAdapter<ListItemReportCheckModel> {

	public ListItemReportChecksAdapter(Context context, List<ListItemReportCheckModel> items) {
		super(context, items);
	}

	/**
	 * The picture URLs of all rows, in row order.
	 */
	public String[] getUrls() {
		// One slot per row, so an index into urls is also a row position; an empty adapter gives
		// an empty array.
		String[] urls = new String[getCount()];
		for (int i = 0; i < urls.length; i++) {
			// A null address stays null in the array.
			urls[i] = getItem(i).address;
		}
		return urls;
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_key_value;
	}

	@Override
	protected ViewHolderFactory<ListItemReportCheckModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	static class ViewHolder implements ViewHolderFactory<ListItemReportCheckModel> {
		final TextView key;
		final TextView value;

		ViewHolder(View view) {
			key = (TextView) view.findViewById(R.id.key);
			value = (TextView) view.findViewById(R.id.value);
		}

		@Override
		public void init(ListItemReportCheckModel item, int position, FactoryAdapter<ListItemReportCheckModel> adapter) {
			key.setText(item.check_name);
			// Only the time is shown; the address is reached through getUrls alone.
			value.setText(item.check_time);
		}
	}
}
