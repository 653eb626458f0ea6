/*
 * Loads department rows page by page for a DepartClassFragment. By default it loads the top-level
 * class list; after setParams it loads the second-level list of one class. requestIndex calls the
 * page request's requestInit, requestNext calls its request, and hasMore stays true until the page
 * request reports its end. Each page's "list" array is parsed into a fresh list and passed to the
 * fragment's onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.fragment.DepartClassFragment;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Paged loader for the department classes of the diseases (level 1) or the departments of one
 * class (level 2); results go back to a DepartClassFragment target.
 */
public class DiseaseDepartListTask extends RequestCallBackAdapter<ArrayList<ListItemDepartModel>>
		implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemDepartModel>> appHttpPageRequest;

	public DiseaseDepartListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDepartModel>>(activity, this);
		appHttpPageRequest.setApiName("api.disease.first.list");
	}

	/**
	 * Switches the api name and adds class_id, so it must be called before the first request. With
	 * classId 7, the following requests ask api.disease.second.list for class 7. Returns this so
	 * it can be chained after the constructor.
	 */
	public DiseaseDepartListTask setParams(long classId) {
		appHttpPageRequest.setApiName("api.disease.second.list");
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
	public void result(ArrayList<ListItemDepartModel> t) {
		// The cast throws ClassCastException if the target is not a DepartClassFragment.
		DepartClassFragment f = (DepartClassFragment) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemDepartModel> parse(JSONObject obj) throws AppPaserException {
		JSONArray list = obj.optJSONArray("list");
		// A new list is made for each page and filled in place by parseList. An absent "list"
		// array reaches parseList as null.
		ArrayList<ListItemDepartModel> datas = new ArrayList<ListItemDepartModel>();
		ParseUtil.parseList(datas, list, ListItemDepartModel.class);
		return datas;
	}
}
