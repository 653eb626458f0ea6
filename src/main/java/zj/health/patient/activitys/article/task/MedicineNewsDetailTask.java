/*
 * Fetches one news item from "api.article.detail" and delivers it to a MedinineNewsDetailActivity.
 * The caller sets the id with setClass and then calls requestIndex. The response's "news" object
 * is wrapped in an ArticleDetailModel and passed to the activity's onLoadFinish. Only one request
 * is made, so hasMore is false.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.MedinineNewsDetailActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class MedicineNewsDetailTask extends RequestCallBackAdapter<ArticleDetailModel> implements ListPagerRequestListener {

	private AppHttpRequest<ArticleDetailModel> appHttpPageRequest;

	public MedicineNewsDetailTask(Activity activity, Object target) {
		super(activity, target);
		this.appHttpPageRequest = new AppHttpRequest<ArticleDetailModel>(activity, this);
		appHttpPageRequest.setApiName("api.article.detail");
	}

	public MedicineNewsDetailTask setClass(long id) {
		// Adds the "id" parameter, so it must be called before requestIndex.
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
		// The target must be a MedinineNewsDetailActivity, otherwise this cast throws
		// ClassCastException.
		MedinineNewsDetailActivity activity = ((MedinineNewsDetailActivity) getTarget());
		activity.onLoadFinish(model);
	}

	@Override
	public ArticleDetailModel parse(JSONObject obj) throws AppPaserException {
		// The detail is read from "news" rather than "article". A missing key yields null, which
		// goes to the model as is.
		JSONObject news = obj.optJSONObject("news");
		ArticleDetailModel model = new ArticleDetailModel(news);
		return model;
	}
}
