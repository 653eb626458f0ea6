/*
 * Loads article list items for one class id from "api.article.else.list" and delivers each page to
 * an ArticleMultiListFragment. The page request object carries the paging state. requestIndex
 * calls its requestInit and requestNext calls its request. hasMore stays true until that object
 * reports isEnd. Each response's "list" array is turned into ListItemActicleModel objects, which
 * result passes to the fragment's onLoadFinish.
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

public class ArticleListTask extends RequestCallBackAdapter<ArrayList<ListItemActicleModel>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemActicleModel>> appHttpPageRequest;

	public ArticleListTask(Activity activity, Object target) {
		super(activity, target);
		this.appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemActicleModel>>(activity, this);
		appHttpPageRequest.setApiName("api.article.else.list");
	}

	public ArticleListTask setClass(int classId) {
		// The "class_id" parameter is stored on the request object that is reused for every page,
		// so set it before requestIndex.
		appHttpPageRequest.add("class_id", classId);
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
		// The target given to the constructor must be an ArticleMultiListFragment, otherwise this
		// cast throws ClassCastException.
		ArticleMultiListFragment fragment = ((ArticleMultiListFragment) getTarget());
		fragment.onLoadFinish(model);
	}

	@Override
	public ArrayList<ListItemActicleModel> parse(JSONObject obj) throws AppPaserException {
		JSONArray list = obj.optJSONArray("list");
		// Each response builds a new list, so every result call receives only that page's items,
		// and the fragment decides how pages are combined.
		ArrayList<ListItemActicleModel> datas = new ArrayList<ListItemActicleModel>();
		ParseUtil.parseList(datas, list, ListItemActicleModel.class);
		return datas;
	}
}
