/*
 * Loads article list items for one class id from "api.article.list" and delivers each page to an
 * ArticleMultiListFragment. The page request object keeps the paging state. requestIndex calls its
 * requestInit, requestNext calls its request, and hasMore is true until isEnd. Each response's
 * "list" array is parsed into ListItemActicleModel objects and handed to the fragment's
 * onLoadFinish.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.ArticleMultiListFragment;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class WeekArticleListTask extends RequestCallBackAdapter<ArrayList<ListItemActicleModel>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemActicleModel>> appHttpPageRequest;

	public WeekArticleListTask(Activity activity, Object target) {
		super(activity, target);
		this.appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemActicleModel>>(activity, this);
		appHttpPageRequest.setApiName("api.article.list");
	}

	public WeekArticleListTask setClass(int classId) {
		// "class_id" stays on the request object reused for later pages, so set it before
		// requestIndex.
		appHttpPageRequest.add("class_id", classId);
		return this;
	}

	@Override
	public int getSuccess() {
		return 0;
	}

	@Override
	public int getError() {
		return 0;
	}

	@Override
	public void requestIndex() {
		appHttpPageRequest.requestInit();

	}

	@Override
	public void requestNext() {
		appHttpPageRequest.request();
	}

	@Override
	public boolean hasMore() {
		return !appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<ListItemActicleModel> model) {
		// The target must be an ArticleMultiListFragment, otherwise this cast throws
		// ClassCastException.
		ArticleMultiListFragment fragment = ((ArticleMultiListFragment) getTarget());
		fragment.onLoadFinish(model);
	}

	@Override
	public ArrayList<ListItemActicleModel> parse(JSONObject obj) throws AppPaserException {
		JSONArray list = obj.optJSONArray("list");
		// A new list for each response, so each result call carries only the items of the page
		// just loaded.
		ArrayList<ListItemActicleModel> datas = new ArrayList<ListItemActicleModel>();
		ParseUtil.parseList(datas, list, ListItemActicleModel.class);
		return datas;
	}
}
