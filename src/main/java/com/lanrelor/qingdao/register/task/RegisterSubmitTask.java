/*
 * Places an outpatient registration order through "api.qd.order" and hands the confirmation to a
 * RegisterSubmitActivity. The caller builds the task, copies the form into the request with
 * setClass, and sends it once with requestIndex; there is no paging. The reply is reduced to a
 * four-string array that result passes on unchanged.
 */
package com.lanrelor.qingdao.register.task;

import android.app.Activity;

import com.lanrelor.qingdao.model.RegisterInfoModel;
import com.lanrelor.qingdao.register.RegisterSubmitActivity;
import com.pelvofen.analytics.Analytics;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterSubmitTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {

	private AppHttpRequest<String[]> appHttpPageRequest;

	public RegisterSubmitTask(Activity context, Object target) {
		super(context, target);
		appHttpPageRequest = new AppHttpRequest<String[]>(context, this);
		appHttpPageRequest.setApiName("api.qd.order");
		// Each construction reports an analytics event tagged with this task, before any request
		// is sent.
		Analytics.onEvent(context, this);
	}

	public RegisterSubmitTask setClass(RegisterInfoModel model) {
		appHttpPageRequest.add("schedult_id", model.schedult_id);
		appHttpPageRequest.add("queue_no", model.queue_no);
		appHttpPageRequest.add("gender", model.gender);
		appHttpPageRequest.add("name", model.name);
		appHttpPageRequest.add("phone", model.phone);
		appHttpPageRequest.add("valid", model.valid);
		appHttpPageRequest.add("admit_range", model.admit_range);
		appHttpPageRequest.add("admit_date", model.admit_date);
		appHttpPageRequest.add("address", model.address);
		// Request keys differ from the model's field names here and on the next line: "id_card"
		// comes from idcard and "dept_code" from deprt_code.
		appHttpPageRequest.add("id_card", model.idcard);
		appHttpPageRequest.add("dept_code", model.deprt_code);
		appHttpPageRequest.add("dept_name", model.dept_name);
		appHttpPageRequest.add("doctor_id", model.doctor_id);
		appHttpPageRequest.add("doctor_name", model.doctor_name);
		// "new_type" is the only parameter given as a number, and it is fixed at 1 for every
		// order.
		appHttpPageRequest.add("new_type", 1);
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
	public void result(String[] data) {
		RegisterSubmitActivity a = (RegisterSubmitActivity) getTarget();
		a.onLoadFinish(data);
	}

    @Override
    public String[] parse(JSONObject response) throws AppPaserException {
        // The order of entries is the contract with the activity: [0] seq_code, [1] fee, [2]
        // range, [3] address. optString gives "" for any missing key, so the array always has four
        // non-null entries.
        String[] infos = {response.optString("seq_code"),
                response.optString("fee"),
                response.optString("range"),
                response .optString("address")
        };
        return infos;
    }

}
