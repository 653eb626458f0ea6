/*
 * Loads the diseases of one department class in pages from the api.disease.list endpoint. After
 * setParams fixes the class id, requestIndex fetches the first page and requestNext the following
 * ones until hasMore turns false. Every reply's "list" array is parsed into disease items and
 * passed to the target fragment through result.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.disease.DiseaseByDepartFragment;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DiseaseByDepartTask extends RequestCallBackAdapter<ArrayList<ListItemDiseaseModel>>
		implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemDiseaseModel>> appHttpPageRequest;

	public DiseaseByDepartTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDiseaseModel>>(activity, this);
		appHttpPageRequest.setApiName("api.disease.list");
	}

	/**
	 * Sends the id as the class_id parameter; it has to be set before requestIndex so that every
	 * page uses it.
	 */
	public DiseaseByDepartTask setParams(long id) {
		appHttpPageRequest.add("class_id", id);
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
	public void result(ArrayList<ListItemDiseaseModel> t) {
		// Casts the target to DiseaseByDepartFragment, so a task built with any other target
		// throws ClassCastException on its first result.
		DiseaseByDepartFragment f = (DiseaseByDepartFragment) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemDiseaseModel> parse(JSONObject obj) throws AppPaserException {
		// When "list" is missing or not an array, optJSONArray gives null and parseList is called
		// with null.
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemDiseaseModel> datas = new ArrayList<ListItemDiseaseModel>();
		ParseUtil.parseList(datas, list, ListItemDiseaseModel.class);
		return datas;
	}
}
