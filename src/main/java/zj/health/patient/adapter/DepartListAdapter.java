/*
 * Displays ListItemDepartModel items as one line of text each, using the same single-key layout
 * and holder shape as the body list. FactoryAdapter gets the layout id from getLayoutResourceId
 * and a holder from createFactory, whose init sets the item's key as the row text.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;

import java.util.List;

import zj.health.patient.model.ListItemDepartModel;

public class DepartListAdapter extends FactoryAdapter<ListItemDepartModel> {

	@Override
	protected ViewHolderFactory<ListItemDepartModel> createFactory(View view) {
		return new ViewHolder<ListItemDepartModel>(view);
	}

	public DepartListAdapter(Context context) {
		super(context);
	}

	public DepartListAdapter(Context context, List<ListItemDepartModel> items) {
		super(context, items);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	/**
	 * Bound to AdapterSingleKeyListener rather than the depart model, so init relies only on
	 * getKey. Views.inject fills key in the constructor.
	 */
	static class ViewHolder<E extends AdapterSingleKeyListener> implements ViewHolderFactory<E> {
		@InjectView(R.id.list_item_single_key_text) TextView key;
		public ViewHolder(View view) {
			Views.inject(this, view);
		}

		@Override
		public void init(E item, int position, FactoryAdapter<E> adapter) {
			key.setText(item.getKey());
		}
	}
}
