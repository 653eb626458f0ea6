/*
 * Displays ListItemBodyModel items as single lines of text. It supplies FactoryAdapter with the
 * list_item_singel_key layout id, and createFactory wraps each row view in a ViewHolder. The
 * holder binds its TextView on construction, and its init writes the item's key into it.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;

import java.util.List;

import zj.health.patient.model.ListItemBodyModel;

public class BodyListAdapter extends FactoryAdapter<ListItemBodyModel> {

	@Override
	protected ViewHolderFactory<ListItemBodyModel> createFactory(View view) {
		return new ViewHolder<ListItemBodyModel>(view);
	}

	public BodyListAdapter(Context context) {
		super(context);
	}

	public BodyListAdapter(Context context, List<ListItemBodyModel> items) {
		super(context, items);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	/**
	 * Generic over AdapterSingleKeyListener, so it works for any item exposing getKey. The key
	 * field is filled by Views.inject in the constructor, before init can run.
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
