/*
 * Fetches a paged list of call entries from the "api.qd.seq" endpoint, filtered by a treatment
 * card and a name, and hands each parsed page to CallNumberActivity. The constructor builds one
 * AppHttpPageRequest with this task as its callback. Call setParams before requestIndex or
 * requestNext so the query carries its filters. Each response passes through parse, which turns
 * the "seqs" array into ListItemCallModel objects, and then through result, which passes the list
 * to the activity.
 */
package com.lanrelor.qingdao.call.task;

import android.app.Activity;

import com.lanrelor.qingdao.call.CallNumberActivity;
import com.lanrelor.qingdao.model.ListItemCallModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class CallNumberList2Task extends
		RequestCallBackAdapter<ArrayList<ListItemCallModel>> implements
		ListPagerRequestListener {
	/**
	 * One request object per task; hasMore reads its end state, so every page load goes through
	 * this instance.
	 */
	private AppHttpPageRequest<ArrayList<ListItemCallModel>> appHttpPageRequest;

	public CallNumberList2Task(Activity context, Object callback) {
		super(context, callback);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemCallModel>>(
				context, this);
		appHttpPageRequest.setApiName("api.qd.seq");
	}

	/**
	 * Returns this so the call can be chained straight after the constructor.
	 */
	public CallNumberList2Task setParams(String trmt_card, String name) {
		appHttpPageRequest.add("trmt_card", trmt_card);
		appHttpPageRequest.add("name", name);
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
		appHttpPageRequest.requestMax();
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
	public void result(ArrayList<ListItemCallModel> t) {
		// The target given to the constructor must be a CallNumberActivity, or this cast throws
		// ClassCastException.
		CallNumberActivity activity = (CallNumberActivity) getTarget();
		activity.onLoadFinish(t);

	}

	@Override
	public ArrayList<ListItemCallModel> parse(JSONObject json)
			throws AppPaserException {
		// optJSONArray returns null instead of throwing when "seqs" is missing or is not an array.
		JSONArray list = json.optJSONArray("seqs");
		ArrayList<ListItemCallModel> datas = new ArrayList<ListItemCallModel>();
		ParseUtil.parseList(datas, list, ListItemCallModel.class);
		return datas;
	}
}
