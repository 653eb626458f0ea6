/*
 * Pages through disease search results for one keyword from the api.disease.search endpoint. The
 * keyword is fixed by setParams, then requestIndex loads the first page and requestNext each
 * further page while hasMore reports more data. Each reply's "list" array is parsed into disease
 * items and delivered to DiseaseSearchFragment through result.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.disease.DiseaseSearchFragment;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DiseaseSearchListTask extends RequestCallBackAdapter<ArrayList<ListItemDiseaseModel>>
		implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemDiseaseModel>> appHttpPageRequest;

	public DiseaseSearchListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDiseaseModel>>(activity, this);
		appHttpPageRequest.setApiName("api.disease.search");
	}

	/**
	 * The fragment passes its keyword field, which is null when neither arguments nor saved state
	 * supplied one.
	 */
	public DiseaseSearchListTask setParams(String keyword) {
		appHttpPageRequest.add("keyword", keyword);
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
		// Only a DiseaseSearchFragment target works here; any other type throws ClassCastException
		// on the cast.
		DiseaseSearchFragment f = (DiseaseSearchFragment) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemDiseaseModel> parse(JSONObject obj) throws AppPaserException {
		// A missing or non-array "list" makes optJSONArray return null, which is then passed on to
		// parseList.
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemDiseaseModel> datas = new ArrayList<ListItemDiseaseModel>();
		ParseUtil.parseList(datas, list, ListItemDiseaseModel.class);
		return datas;
	}
}
