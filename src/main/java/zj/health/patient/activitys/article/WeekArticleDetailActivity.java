/*
 * Shows a weekly article. The header comes first from a list item, then the full detail and
 * related articles are fetched over the network. onCreate sets the layout, binds the views, fills
 * the title and date from the item, and then starts WeekArticleDetailTask with the item's id. That
 * order matters: views must be bound before init writes to them, and model must be set before
 * model.id is read. When the task finishes it calls onLoadFinish, which loads the photo, renders
 * the HTML body and lists related articles. Tapping one opens WeekArticleDetail2Activity with that
 * item under the same extra key.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.WeekArticleDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.adapter.ListItemActicleAdapter;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.uitls.ViewUtils;

public class WeekArticleDetailActivity extends BaseLoadViewActivity<ArticleWeekDetailModel> {

	/**
	 * The item this screen was opened with. Its title and date fill the header before the network
	 * result arrives, and its id selects the detail to fetch.
	 */
	ListItemActicleModel model;
	/**
	 * Extra key used both to read the incoming item and to hand a tapped related item to the next
	 * screen.
	 */
	private static final String LIST_ITEM = "list_item";

	@InjectView(R.id.article_detail_title)
	TextView title;

	@InjectView(R.id.article_detail_date)
	TextView date;

	@InjectView(R.id.article_detail_from)
	TextView from;

	@InjectView(R.id.article_photo)
	NetworkedCacheableImageView photo;

	@InjectView(R.id.article_body)
	TextView body;

	@InjectView(R.id.article_detial_sub_list)
	LinearListView listView;

	@InjectView(R.id.article_detial_sub_article)
	View subArticle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_article_detail);
		Views.inject(this);
		init(savedInstanceState);
		new HeaderView(this).setTitle(R.string.article_week_detail_title);
		// This activity is passed both as the activity and as the target. The task casts the
		// target back to this class to deliver its result.
		new WeekArticleDetailTask(this, this).setClass(model.id).requestIndex();
	}

	private void init(Bundle savedInstanceState) {
		// On first launch the item comes from the intent; after recreation Bundles restores the
		// saved fields instead. The intent must carry a parcelable under LIST_ITEM, otherwise
		// model is null and the setText calls below throw.
		if (savedInstanceState == null) {
			model = getIntent().getParcelableExtra(LIST_ITEM);
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		title.setText(model.title);
		date.setText(model.date);
		from.setText(R.string.article_source);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves this activity's state fields into outState so that init can restore model after
		// recreation.
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected int loadResId() {
		// Gives the base class the id of the loading view; contentResId gives the id of the scroll
		// view that holds the content.
		return R.id.article_loading;
	}

	@Override
	protected int contentResId() {
		return R.id.article_detail_scroll;
	}

	@Override
	public void onLoadFinish(final ArticleWeekDetailModel model) {
		photo.loadImage(
				model.big_photo,
				new PicassoBitmapOptions(photo)
						.placeholder(R.drawable.bg_article_default_big), null);
		body.setText(Html.fromHtml(model.content));
		// The related-article section is made visible only when the list has items. With an empty
		// list it keeps its layout visibility and no adapter is set.
		if (!model.datas.isEmpty()) {
			ViewUtils.setGone(subArticle, false);
			listView.setAdapter(new ListItemActicleAdapter(
					WeekArticleDetailActivity.this, model.datas));
		}
		// Each position indexes into model.datas, the same list given to the adapter, so a tap
		// forwards exactly the item shown at that row.
		listView.setOnItemClickListener(new LinearListView.OnItemClickListener() {

			@Override
			public void onItemClick(LinearListView parent, View view,
					int position, long id) {
				Intent intent = new Intent(parent.getContext(),
						WeekArticleDetail2Activity.class);
				intent.putExtra(LIST_ITEM, model.datas.get(position));
				startActivity(intent);
			}
		});
		if (model.source != null) {
		}
	}
}
