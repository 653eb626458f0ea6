/*
 * Fetches one article's detail from "api.article.new.detail" and delivers it to an
 * ArticleDetailActivity. Callers set the id with setClass and then call requestIndex. The
 * response's "article" object becomes an ArticleDetailModel, which result hands to the target's
 * onLoadFinish. It is a single request, so hasMore always returns false.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.ArticleDetailActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class ArticleDetailTask extends RequestCallBackAdapter<ArticleDetailModel> implements ListPagerRequestListener {

	private AppHttpRequest<ArticleDetailModel> appHttpPageRequest;

	public ArticleDetailTask(Activity activity, Object target) {
		super(activity, target);
		this.appHttpPageRequest = new AppHttpRequest<ArticleDetailModel>(activity, this);
		appHttpPageRequest.setApiName("api.article.new.detail");
	}

	public ArticleDetailTask setClass(long id) {
		// Adds the id as the "id" request parameter, so it must be called before requestIndex.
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
		// The target given to the constructor must be an ArticleDetailActivity, otherwise this
		// cast throws ClassCastException.
		ArticleDetailActivity activity = ((ArticleDetailActivity) getTarget());
		activity.onLoadFinish(model);
	}

	@Override
	public ArticleDetailModel parse(JSONObject obj) throws AppPaserException {
		// optJSONObject returns null when "article" is absent or not an object, and that null is
		// passed straight to the model constructor.
		JSONObject news = obj.optJSONObject("article");
		ArticleDetailModel model = new ArticleDetailModel(news);
		return model;
	}
}
