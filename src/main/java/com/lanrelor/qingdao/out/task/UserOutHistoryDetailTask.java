/*
 * Fetches one order's details from "api.qd.offer.no.details" for UserOutRegisterDetailActivity in
 * a single request with no paging. setClass must be called before requestIndex so that the
 * order_id parameter is attached. The response is flattened into a String array that the activity
 * reads by index.
 */
package com.lanrelor.qingdao.out.task;

import android.app.Activity;

import com.lanrelor.qingdao.out.UserOutRegisterDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 *  类描述：预约出就诊卡历史记录详情
 */
public class UserOutHistoryDetailTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {
    private AppHttpRequest<String[]> appHttpPageRequest;

    public UserOutHistoryDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<String[]>(activity, this);
        appHttpPageRequest.setApiName("api.qd.offer.no.details");
    }

    /**
     * Returns this so the call can be chained straight into requestIndex.
     */
    public UserOutHistoryDetailTask setClass(String id){
        appHttpPageRequest.add("order_id", id);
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
        // There is only one request, so there is never a next page; requestNext matches this by
        // doing nothing.
        return false;
    }

    @Override
    public void result(String[] data) {
        // The target must be a UserOutRegisterDetailActivity, or this cast throws
        // ClassCastException.
        UserOutRegisterDetailActivity activity = (UserOutRegisterDetailActivity) getTarget();
        activity.onLoadFinish(data);
    }

    @Override
    public String[] parse(JSONObject result) throws AppPaserException {
        // Indexes 0 to 6 hold department, doctor, admit date, admit range, identity id, sequence
        // code and address. optString gives an empty string for a missing key, and indexes 7 to 10
        // stay null.
        String[] infos = new String[11];
        infos[0] = result.optString("dept_name");
        infos[1] = result.optString("doctor_name");
        infos[2] = result.optString("admit_date");
        infos[3] = result.optString("admit_range");
        infos[4] = result.optString("identity_id");
        infos[5] = result.optString("seq_code");
        infos[6] = result.optString("address");

        return infos;
    }
}
