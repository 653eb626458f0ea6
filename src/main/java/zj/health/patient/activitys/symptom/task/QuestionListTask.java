/*
 * Loads the question and option list for one symptom id from api.check.question.option.list2.0 and
 * passes it, sorted, to the QuestionListActivity given as target. Paging follows the same pattern
 * as the other symptom tasks. setParams supplies both the id and the sex, so it must run before
 * requestIndex.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.QuestionListActivity;
import zj.health.patient.model.ListItemQuestion;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;
import zj.health.patient.uitls.SharedPresUtils;

public class QuestionListTask extends RequestCallBackAdapter<ArrayList<ListItemQuestion>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemQuestion>> appHttpPageRequest;

	public QuestionListTask(Activity activity, Object target) {
		super(activity, target);
		this.appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemQuestion>>(activity, this);
		this.appHttpPageRequest.setApiName("api.check.question.option.list2.0");
	}
	
	/**
	 * Unlike the disease and symptom tasks, sex is sent here as "1" for a true flag and "2" for
	 * false, and no age is sent.
	 */
	public QuestionListTask setParams(long id){
		this.appHttpPageRequest.add("id", id);
		if(SharedPresUtils.getSymptomSex(mActivity)){
			this.appHttpPageRequest.add("sex", "1");
		}else{
			this.appHttpPageRequest.add("sex", "2");
		}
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

	/**
	 * Restarts at the first page; requestNext continues, and hasMore turns false once the request
	 * reports its end.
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
	public void result(ArrayList<ListItemQuestion> t) {
		// The target must be a QuestionListActivity, or the cast throws ClassCastException.
		QuestionListActivity activity = (QuestionListActivity) getTarget();
		activity.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemQuestion> parse(JSONObject obj) throws AppPaserException {
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemQuestion> datas = new ArrayList<ListItemQuestion>();
		ParseUtil.parseList(datas, list, ListItemQuestion.class);
		// Sorting uses ListItemQuestion's natural ordering, so the display order follows its
		// compareTo and not the order of the response.
		Collections.sort(datas);
		return datas;
	}

}
