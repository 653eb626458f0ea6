/*
 * Places a timed registration order through "api.qd.order.pt" and hands the confirmation to a
 * RegisterTimeSubmitActivity. It follows the same sequence as the plain order task: construct,
 * call setClass with the form model, then call requestIndex once. It differs in the server's
 * parameter names and in the fields it sends. The response becomes a four-string array that result
 * forwards.
 */
package com.lanrelor.qingdao.register.task;

import android.app.Activity;

import com.lanrelor.qingdao.model.RegisterInfoModel;
import com.lanrelor.qingdao.register.RegisterTimeSubmitActivity;
import com.pelvofen.analytics.Analytics;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterTimeSubmitTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {
    private AppHttpRequest<String[]> appHttpPageRequest;

    public RegisterTimeSubmitTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpRequest<String[]>(context, this);
        appHttpPageRequest.setApiName("api.qd.order.pt");
        // Each construction logs an analytics event for this task, whether or not the order is
        // later sent.
        Analytics.onEvent(context, this);
    }

    public RegisterTimeSubmitTask setClass(RegisterInfoModel model) {
        // This endpoint names the schedule "row_id" and puts the model's queue_no under
        // "trmt_card", so the same RegisterInfoModel serves both order tasks. Gender, address and
        // doctor id are not sent.
        appHttpPageRequest.add("row_id", model.schedult_id);
        appHttpPageRequest.add("trmt_card", model.queue_no);
        appHttpPageRequest.add("name", model.name);
        appHttpPageRequest.add("phone", model.phone);
        appHttpPageRequest.add("valid", model.valid);
        appHttpPageRequest.add("id_card", model.idcard);
        appHttpPageRequest.add("admit_range", model.admit_date);
        appHttpPageRequest.add("dept_code", model.deprt_code);
        appHttpPageRequest.add("dept_name", model.dept_name);
        appHttpPageRequest.add("doctor_name", model.doctor_name);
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
        RegisterTimeSubmitActivity a = (RegisterTimeSubmitActivity) getTarget();
        a.onLoadFinish(data);
    }

    @Override
    public String[] parse(JSONObject response) throws AppPaserException {
        // Same positions as the other order task, except slot [2] holds "day" instead of "range":
        // [0] seq_code, [1] fee, [2] day, [3] address. Missing keys become "".
        String[] infos = {response.optString("seq_code"),
                response.optString("fee"),
                response.optString("day"),
                response .optString("address")
        };
        return infos;
    }
}
