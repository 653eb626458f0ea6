/*
 * Medicine news rows use the same layout and title-and-date holder as ListItemActicleAdapter, so
 * both lists bind articles the same way.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.qingdao.R;

import java.util.List;

import zj.health.patient.model.ListItemActicleModel;

/**
 * Medicine news rows: title and date.
 */
public class MedicineNewsAdapter extends FactoryAdapter<ListItemActicleModel> {

	public MedicineNewsAdapter(Context context, List<ListItemActicleModel> items) {
		super(context, items);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_article_text;
	}

	@Override
	protected ViewHolderFactory<ListItemActicleModel> createFactory(View view) {
		// The holder looks up ids in list_item_article_text, so this layout and that holder must
		// change together.
		return new ListItemActicleAdapter.TextViewHolder(view);
	}
}
