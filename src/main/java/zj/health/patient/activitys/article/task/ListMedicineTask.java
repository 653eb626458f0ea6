/*
 * Loads article list items for one class id from "api.article.list" and delivers each page to a
 * MedicineListFragment. Paging state lives in the page request object. requestIndex calls its
 * requestInit, requestNext calls its request, and hasMore is the negation of its isEnd. Each
 * response's "list" array is parsed by ParseUtil.parseList into ListItemActicleModel objects,
 * which result hands to the fragment's onLoadFinish.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.MedicineListFragment;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListMedicineTask extends RequestCallBackAdapter<ArrayList<ListItemActicleModel>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemActicleModel>> appHttpPageRequest;

	public ListMedicineTask(Activity activity, Object target) {
		super(activity, target);
		this.appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemActicleModel>>(activity, this);
		appHttpPageRequest.setApiName("api.article.list");
	}

	public ListMedicineTask setClass(int classId) {
		// Sets "class_id" on the request object reused across pages, so call it before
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
		// The target must be a MedicineListFragment, otherwise this cast throws
		// ClassCastException.
		MedicineListFragment fragment = ((MedicineListFragment) getTarget());
		fragment.onLoadFinish(model);
	}

	@Override
	public ArrayList<ListItemActicleModel> parse(JSONObject obj) throws AppPaserException {
		JSONArray list = obj.optJSONArray("list");
		// A new list for each response, so the fragment gets one page per call.
		ArrayList<ListItemActicleModel> datas = new ArrayList<ListItemActicleModel>();
		ParseUtil.parseList(datas, list, ListItemActicleModel.class);
		return datas;
	}
}
