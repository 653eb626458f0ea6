/*
 * Lists DetailModel entries as rows of two kinds, a title row and a content row, each with its own
 * layout and holder class. MultiTypeFactoryAdapter asks getChildLayoutId for the layout and
 * createViewHolder for the holder of a view type. Type 0 gives the title layout with
 * TitleViewHolder, and type 1 gives the content layout with ContentViewHolder. No row is enabled,
 * so the list is display-only.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;

import java.util.List;

import zj.health.patient.model.DetailModel;

public class DetailAdapter extends MultiTypeFactoryAdapter<DetailModel> {

	public DetailAdapter(Context context, List<DetailModel> items) {
		super(context, items);
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	protected int getChildLayoutId(int viewType) {
		int id;
		switch (viewType) {
		case 0:
			id = R.layout.list_item_detial_title;
			break;
		default:
			id = R.layout.list_item_detial_content;
			break;
		}
		return id;
	}

	@Override
	protected MultiTypeViewHolderFactory<DetailModel> createViewHolder(
			View view, int type) {
		MultiTypeViewHolderFactory<DetailModel> viewHolder;
		switch (type) {
		case 0:
			viewHolder = new TitleViewHolder(view);
			break;
		case 1:
			viewHolder = new ContentViewHolder(view);
			break;
		default:
			viewHolder = new TitleViewHolder(view);
			break;
		}
		return viewHolder;
	}

	static class ContentViewHolder implements MultiTypeViewHolderFactory<DetailModel> {
		@InjectView(R.id.detail_content_text)
		TextView content;

		public ContentViewHolder(View view) {
			Views.inject(this, view);
		}

		@Override
		public void init(DetailModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
			// contentType 0 shows getContent and 1 shows getText. For any other value setText is
			// skipped, so a reused row view keeps the text it showed before.
			switch (item.contentType) {
			case 0:
				content.setText(item.getContent());
				break;
			case 1:
				content.setText(item.getText());
				break;
			default:
				break;
			}
		}
	}

	static class TitleViewHolder implements MultiTypeViewHolderFactory<DetailModel> {
		@InjectView(R.id.detail_title_text) TextView title;

		public TitleViewHolder(View view) {
			Views.inject(this, view);
		}

		@Override
		public void init(DetailModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
			// Reads the text field directly, while ContentViewHolder uses getters.
			title.setText(item.text);
		}
	}
}
