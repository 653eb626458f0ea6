/*
 * Fetches a paged list of call-number entries from the "api.qd.query.no" endpoint, filtered by a
 * treatment card and a name, and hands each parsed page to CallNumberFragment. The constructor
 * builds one AppHttpPageRequest with this task as its callback. Call setParams before requestIndex
 * or requestNext so the query carries its filters. Each response passes through parse, which turns
 * the "list" array into ListItemCallNumberModel objects, and then through result, which passes the
 * list to the fragment.
 */
package com.lanrelor.qingdao.call.task;

import android.app.Activity;

import com.lanrelor.qingdao.call.CallNumberFragment;
import com.lanrelor.qingdao.model.ListItemCallNumberModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class CallNumberListTask extends
		RequestCallBackAdapter<ArrayList<ListItemCallNumberModel>> implements
		ListPagerRequestListener {
	/**
	 * One request object per task; hasMore reads its end state, so every page load goes through
	 * this instance.
	 */
	private AppHttpPageRequest<ArrayList<ListItemCallNumberModel>> appHttpPageRequest;

	public CallNumberListTask(Activity context, Object callback) {
		super(context, callback);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemCallNumberModel>>(
				context, this);
		appHttpPageRequest.setApiName("api.qd.query.no");
	}

	/**
	 * Returns this so the call can be chained straight after the constructor.
	 */
	public CallNumberListTask setParams(String trmt_card, String name) {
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
	public void result(ArrayList<ListItemCallNumberModel> t) {
		// The target given to the constructor must be a CallNumberFragment, or this cast throws
		// ClassCastException.
		CallNumberFragment fragment = (CallNumberFragment) getTarget();
		fragment.onLoadFinish(t);

	}

	@Override
	public ArrayList<ListItemCallNumberModel> parse(JSONObject json)
			throws AppPaserException {
		// optJSONArray returns null instead of throwing when "list" is missing or is not an array.
		JSONArray list = json.optJSONArray("list");
		ArrayList<ListItemCallNumberModel> datas = new ArrayList<ListItemCallNumberModel>();
		ParseUtil.parseList(datas, list, ListItemCallNumberModel.class);
		return datas;
	}
}
