package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.qingdao.R;

import java.util.List;

import zj.health.patient.model.ListItemActicleModel;

/**
 * Text rows of articles, title and date (the related articles of a weekly article).
 */
public class ListItemActicleAdapter extends FactoryAdapter<ListItemActicleModel> {

	public ListItemActicleAdapter(Context context, List<ListItemActicleModel> items) {
		super(context, items);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_article_text;
	}

	@Override
	protected ViewHolderFactory<ListItemActicleModel> createFactory(View view) {
		// A holder is made once per inflated row. MedicineNewsAdapter shares this holder, so
		// list_item_article_text must keep both view ids.
		return new TextViewHolder(view);
	}

	/** Shows an article's title and date; MedicineNewsAdapter's rows too. */
	static class TextViewHolder extends ViewHolderFactoryAdapter<ListItemActicleModel> {
		private final TextView title;
		private final TextView date;

		/**
		 * The views are looked up once per row. init then only sets text each time the row shows
		 * another article.
		 */
		TextViewHolder(View view) {
			title = (TextView) view.findViewById(R.id.article_item_title);
			date = (TextView) view.findViewById(R.id.article_item_date);
		}

		@Override
		public void init(ListItemActicleModel item) {
			title.setText(item.title);
			date.setText(item.date);
		}
	}
}
