/*
 * Fetches a weekly article together with its related items from "api.article.detail.list" and
 * delivers them to WeekArticleDetailActivity. That activity builds the task with its list item's
 * id and calls requestIndex. parse combines the "news" object and the "list" array into one
 * ArticleWeekDetailModel. result hands that model to onLoadFinish, which shows the body and the
 * related list.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.WeekArticleDetailActivity;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class WeekArticleDetailTask extends RequestCallBackAdapter<ArticleWeekDetailModel> implements ListPagerRequestListener {

	private AppHttpRequest<ArticleWeekDetailModel> appHttpPageRequest;

	public WeekArticleDetailTask(Activity activity, Object target) {
		super(activity, target);
		this.appHttpPageRequest = new AppHttpRequest<ArticleWeekDetailModel>(activity, this);
		appHttpPageRequest.setApiName("api.article.detail.list");
	}

	public WeekArticleDetailTask setClass(long id) {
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
	public void result(ArticleWeekDetailModel model) {
		// The target must be a WeekArticleDetailActivity, otherwise this cast throws
		// ClassCastException.
		WeekArticleDetailActivity activity = ((WeekArticleDetailActivity) getTarget());
		activity.onLoadFinish(model);
	}

	@Override
	public ArticleWeekDetailModel parse(JSONObject obj) throws AppPaserException {
		JSONObject news = obj.optJSONObject("news");
		// Either key may be missing, in which case optJSONObject or optJSONArray yields null and
		// that null goes to the model constructor.
		JSONArray list = obj.optJSONArray("list");
		ArticleWeekDetailModel model = new ArticleWeekDetailModel(news, list);
		return model;
	}
}
