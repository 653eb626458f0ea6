/*
 * Shows articles in two row layouts, picked by each model's type field through
 * MultiTypeFactoryAdapter. One holder class serves both layouts. It looks up the title, date and
 * photo views, and binds the thumbnail only when the inflated layout has a photo view.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.qingdao.R;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;
import zj.health.patient.model.ListItemActicleModel;

/**
 * Article rows: with the thumbnail (type 0) or text only (type 1), each with title and date.
 */
public class ListItemMutilActicleAdapter extends MultiTypeFactoryAdapter<ListItemActicleModel> {

	public ListItemMutilActicleAdapter(Context context, List<ListItemActicleModel> items) {
		super(context, items);
	}

	@Override
	public int getViewTypeCount() {
		// getItemViewType returns the model's type, and ListView needs it to be below this count,
		// so every item's type must be 0 or 1.
		return 2;
	}

	@Override
	protected int getChildLayoutId(int viewType) {
		// Any type other than 0 gets the text-only layout.
		return viewType == 0 ? R.layout.list_item_article : R.layout.list_item_article_text;
	}

	@Override
	protected MultiTypeViewHolderFactory<ListItemActicleModel> createViewHolder(View view, int type) {
		// The type is not needed here, because the holder copes with both layouts.
		return new ViewHolder(view);
	}

	static class ViewHolder implements MultiTypeViewHolderFactory<ListItemActicleModel> {
		final TextView title;
		final TextView date;
		final NetworkedCacheableImageView photo;

		ViewHolder(View view) {
			title = (TextView) view.findViewById(R.id.article_item_title);
			date = (TextView) view.findViewById(R.id.article_item_date);
			photo = (NetworkedCacheableImageView) view.findViewById(R.id.article_item_photo);
		}

		@Override
		public void init(ListItemActicleModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
			title.setText(item.title);
			date.setText(item.date);
			// findViewById gives null when the layout has no article_item_photo view, and then no
			// image is loaded.
			if (photo != null) {
				// The placeholder shows until the thumbnail arrives; no load listener is passed.
				photo.loadImage(item.small_photo,
						new PicassoBitmapOptions(photo).placeholder(R.drawable.bg_article_default_big), null);
			}
		}
	}
}
