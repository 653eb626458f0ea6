/*
 * Shows one article. Title, date and source are set at once from the list item in the intent,
 * while ArticleDetailTask fetches the detail by the item's id. loadResId and contentResId give the
 * base class its loading view and content view. onLoadFinish fills the big photo and the HTML body
 * when the detail arrives.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.lanrelor.qingdao.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.ArticleDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;

/**
 * A regular article (category id 10 and up): the list item ("list_item") fills title and date,
 * then the photo and HTML body are loaded by id.
 */
public class ArticleDetailActivity extends BaseLoadViewActivity<ArticleDetailModel> {

	private NetworkedCacheableImageView photo;
	private TextView body;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_article_detail);
		// The extra must be present, since its fields are read directly below without a check.
		ListItemActicleModel model = getIntent().getParcelableExtra("list_item");
		photo = (NetworkedCacheableImageView) findViewById(R.id.article_photo);
		body = (TextView) findViewById(R.id.article_body);
		((TextView) findViewById(R.id.article_detail_title)).setText(model.title);
		((TextView) findViewById(R.id.article_detail_date)).setText(model.date);
		((TextView) findViewById(R.id.article_detail_from)).setText(R.string.article_source);
		new HeaderView(this).setTitle(model.title);
		// This activity is passed both as the activity and as the target, so its loading state and
		// onLoadFinish receive the task's progress and result.
		new ArticleDetailTask(this, this).setClass(model.id).requestIndex();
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
		// The placeholder shows while big_photo loads.
		photo.loadImage(model.big_photo,
				new PicassoBitmapOptions(photo).placeholder(R.drawable.bg_article_default_big), null);
		// content is HTML; fromHtml turns its markup into styled text for the TextView.
		body.setText(Html.fromHtml(model.content));
	}
}
