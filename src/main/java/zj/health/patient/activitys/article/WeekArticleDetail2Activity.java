/*
 * Shows one weekly article. The list item comes from the intent or from restored state, and it
 * supplies the header title, the title, the date and the id used to start WeekArticleDetailTask2.
 * When loading finishes, onLoadFinish loads the large photo with a placeholder and renders the
 * HTML body.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.WeekArticleDetailTask2;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;

public class WeekArticleDetail2Activity extends BaseLoadViewActivity<ArticleDetailModel>{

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

	/**
	 * Set in init from the intent, or restored by the Icicle helper.
	 */
	ListItemActicleModel model;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_article_detail);
		Views.inject(this);
		// init must run first, because the header title and the task below both read model.
		init(savedInstanceState);
		new HeaderView(this).setTitle(model.title);
		// The request is keyed by the list item's id.
		new WeekArticleDetailTask2(this, this).setClass(model.id)
				.requestIndex();

	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			model = getIntent().getParcelableExtra(LIST_ITEM);
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		// Title and date are shown from the list item before the detail has loaded.
		title.setText(model.title);
		date.setText(model.date);
		from.setText(R.string.article_source);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected int loadResId() {

		return R.id.article_loading;
	}

	@Override
	protected int contentResId() {
		return R.id.article_detail_scroll;
	}

	@Override
	public void onLoadFinish(ArticleDetailModel model) {
		// Shows the bg_article_default_big drawable until the big_photo image loads into the photo
		// view.
		photo.loadImage(
				model.big_photo,
				new PicassoBitmapOptions(photo)
						.placeholder(R.drawable.bg_article_default_big), null);
		// The HTML content from the loaded detail model, not the list item, fills the body.
		body.setText(Html.fromHtml(model.content));
		if (model.source != null) {
			
		}
	
	}

}
