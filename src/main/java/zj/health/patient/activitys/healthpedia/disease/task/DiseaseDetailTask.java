/*
 * Fetches one disease's details from api.disease.detail in a single request and flattens them into
 * display rows for DetailFragment. Paging is not used: requestIndex sends the only request,
 * requestNext does nothing and hasMore is always false. The reply's "disease" object yields nine
 * title-and-content row pairs in a fixed order.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

import android.app.Activity;

import com.lanrelor.qingdao.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class DiseaseDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>>
		implements ListPagerRequestListener {

	private AppHttpRequest<ArrayList<DetailModel>> appHttpPageRequest;

	public DiseaseDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
		appHttpPageRequest.setApiName("api.disease.detail");
	}

	/**
	 * Sets the disease id sent as "id"; call it before requestIndex.
	 */
	public DiseaseDetailTask setClass(long id) {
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
	public void result(ArrayList<DetailModel> t) {
		DetailFragment f = (DetailFragment) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<DetailModel> parse(JSONObject obj) throws AppPaserException {
		JSONObject disease = obj.optJSONObject("disease");
		ArrayList<DetailModel> models = new ArrayList<DetailModel>();
		// The order of these calls is the order of rows on screen; each call adds two rows, so a
		// full reply gives 18 models.
		parse(R.string.disease_detail_introduction, disease, "introduction", models);
		parse(R.string.disease_detail_class_name, disease, "class_name", models);
		parse(R.string.disease_detail_reason_description, disease, "reason_description", models);
		parse(R.string.disease_detail_symptom_description, disease, "symptom_description", models);
		parse(R.string.disease_detail_checking, disease, "checking", models);
		parse(R.string.disease_detail_diagnosis, disease, "diagnosis", models);
		parse(R.string.disease_detail_prevention, disease, "prevention", models);
		parse(R.string.disease_detail_concurrent, disease, "concurrent", models);
		parse(R.string.disease_detail_treatment, disease, "treatment", models);
		return models;
	}

	// Adds a title row followed by a content row (type 1) for the given key
	private void parse(int resid, JSONObject obj, String key, ArrayList<DetailModel> models) {
		// Without an activity the title string cannot be resolved, so the whole pair is skipped
		// and the list comes out shorter.
		if (mActivity != null) {
			DetailModel model = new DetailModel();
			model.text = mActivity.getString(resid);
			models.add(model);
			model = new DetailModel();
			// Type 1 marks the content row; the title row keeps the type a new DetailModel starts
			// with.
			model.type = 1;
			// optString does not throw on a missing key, so an absent section still produces both
			// rows.
			model.text = obj.optString(key);
			models.add(model);
		}
	}
}
