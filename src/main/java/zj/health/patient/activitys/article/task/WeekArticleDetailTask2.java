/*
 * Fetches a single article detail from "api.article.detail" and delivers it to
 * WeekArticleDetail2Activity. The caller sets the id with setClass and then calls requestIndex.
 * The "news" object of the response becomes an ArticleDetailModel for the activity's onLoadFinish.
 * There is one request and no further pages.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.WeekArticleDetail2Activity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class WeekArticleDetailTask2 extends RequestCallBackAdapter<ArticleDetailModel> implements ListPagerRequestListener {

	private AppHttpRequest<ArticleDetailModel> appHttpPageRequest;

	public WeekArticleDetailTask2(Activity activity, Object target) {
		super(activity, target);
		this.appHttpPageRequest = new AppHttpRequest<ArticleDetailModel>(activity, this);
		appHttpPageRequest.setApiName("api.article.detail");
	}

	public WeekArticleDetailTask2 setClass(long id) {
		// Adds the "id" parameter, so call it before requestIndex.
		appHttpPageRequest.add("id", id);
		return this;
	}

	@Override
	public int getSuccess() {
		return 0;
	}

	@Override
	public int getError() {
		return -1;
	}

	@Override
	public void requestIndex() {
		appHttpPageRequest.request();
	}

	@Override
	public void requestNext() {

	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(ArticleDetailModel model) {
		// The target must be a WeekArticleDetail2Activity, otherwise this cast throws
		// ClassCastException.
		WeekArticleDetail2Activity activity = ((WeekArticleDetail2Activity) getTarget());
		activity.onLoadFinish(model);
	}

	@Override
	public ArticleDetailModel parse(JSONObject obj) throws AppPaserException {
		// A missing or non-object "news" value gives null, which is passed to the model
		// constructor unchanged.
		JSONObject news = obj.optJSONObject("news");
		ArticleDetailModel model = new ArticleDetailModel(news);
		return model;
	}
}
