/*
 * Loads the paged symptom list for one body area from api.check.symptom.list, filtered by the
 * stored symptom sex and age. The caller sets the body id with setParams, then pages with
 * requestIndex and requestNext until hasMore is false. As the request's callback, this task parses
 * each response's list array into models and delivers them to the PossibleSymptomFragment target.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.PossibleSymptomFragment;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.NumberUtils;
import zj.health.patient.uitls.ParseUtil;
import zj.health.patient.uitls.SharedPresUtils;

public class PossibleSymptomListTask extends RequestCallBackAdapter<ArrayList<ListItemPossibleSymptomModel>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemPossibleSymptomModel>> appHttpPageRequest;

	/**
	 * Sex ("M" when the stored flag is true, otherwise "F") and age are captured at construction.
	 * A task built before the user changes them keeps the old values.
	 */
	public PossibleSymptomListTask(Activity activity, Object target) {
		super(activity, target);
		this.appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemPossibleSymptomModel>>(activity, this);
		this.appHttpPageRequest.setApiName("api.check.symptom.list");
		if(SharedPresUtils.getSymptomSex(mActivity)){
			this.appHttpPageRequest.add("sex", "M");
		}else{
			this.appHttpPageRequest.add("sex", "F");
		}
		this.appHttpPageRequest.add("age", NumberUtils.i(SharedPresUtils.getSymptomAge(mActivity)));
	}
	
	/**
	 * human_body_id is the only caller-supplied parameter. Add it before requestIndex so the first
	 * page is already filtered.
	 */
	public PossibleSymptomListTask setParams(long id){
		this.appHttpPageRequest.add("human_body_id", id);
		return this;
	}

	/**
	 * Fixed status codes: 0 for success and -1 for error.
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
	 * requestIndex starts over at the first page, and requestNext fetches the following one.
	 */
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
	public void result(ArrayList<ListItemPossibleSymptomModel> t) {
		PossibleSymptomFragment f = (PossibleSymptomFragment) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemPossibleSymptomModel> parse(JSONObject obj) throws AppPaserException {
		// A missing or non-array "list" gives null here, which is passed on to ParseUtil.parseList
		// with the empty datas list.
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemPossibleSymptomModel> datas = new ArrayList<ListItemPossibleSymptomModel>();
		ParseUtil.parseList(datas, list, ListItemPossibleSymptomModel.class);
		return datas;
	}

}
