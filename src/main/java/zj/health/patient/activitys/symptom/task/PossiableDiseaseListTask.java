/*
 * Fetches a paged list of candidate diseases from the api.check.possible.disease endpoint, using
 * the symptom sex and age stored in shared preferences plus the symptom and answer id lists given
 * to setParams. The caller calls setParams, then requestIndex for the first page and requestNext
 * for later pages while hasMore stays true. This task is registered as the paging request's
 * callback. Its parse turns a response's list array into models, and result hands those models to
 * the PossiableDiseaseFragment passed as target.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.PossiableDiseaseFragment;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.NumberUtils;
import zj.health.patient.uitls.ParseUtil;
import zj.health.patient.uitls.SharedPresUtils;

public class PossiableDiseaseListTask extends RequestCallBackAdapter<ArrayList<ListItemDiseaseModel>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemDiseaseModel>> appHttpPageRequest;

	/**
	 * Sex and age are read once here, so they stay fixed for this task's lifetime. A true sex flag
	 * sends "M" and a false one sends "F".
	 */
	public PossiableDiseaseListTask(Activity activity, Object target) {
		super(activity, target);
		this.appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDiseaseModel>>(activity, this);
		this.appHttpPageRequest.setApiName("api.check.possible.disease");
		if(SharedPresUtils.getSymptomSex(mActivity)){
			this.appHttpPageRequest.add("sex", "M");
		}else{
			this.appHttpPageRequest.add("sex", "F");
		}
		this.appHttpPageRequest.add("age", NumberUtils.i(SharedPresUtils.getSymptomAge(mActivity)));
	}
	
	/**
	 * Both strings are added unchanged as request parameters. Returning this lets the call be
	 * chained before requestIndex.
	 */
	public PossiableDiseaseListTask setParams(String symptom_id_list, String question_option_id_list){
		this.appHttpPageRequest.add("symptom_id_list", symptom_id_list);
		this.appHttpPageRequest.add("question_option_id_list", question_option_id_list);
		return this;
	}

	/**
	 * Status codes the callback base compares against: 0 means success and -1 means error.
	 */
	@Override
	public int getSuccess() {
		return 0;
	}

	@Override
	public int getError() {
		return -1;
	}

	/**
	 * Restarts paging from the first page, whereas requestNext continues from the page the request
	 * object tracks.
	 */
	@Override
	public void requestIndex() {
		appHttpPageRequest.requestInit();
	}

	@Override
	public void requestNext() {
		appHttpPageRequest.request();
	}

	/**
	 * Stays true until the paging request reports that it has reached the end.
	 */
	@Override
	public boolean hasMore() {
		return !appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<ListItemDiseaseModel> t) {
		// The target must be a PossiableDiseaseFragment, or this cast throws ClassCastException.
		PossiableDiseaseFragment f = (PossiableDiseaseFragment) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemDiseaseModel> parse(JSONObject obj) throws AppPaserException {
		// optJSONArray returns null when "list" is missing or is not an array, and that null is
		// what ParseUtil.parseList then receives.
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemDiseaseModel> datas = new ArrayList<ListItemDiseaseModel>();
		ParseUtil.parseList(datas, list, ListItemDiseaseModel.class);
		return datas;
	}

}
