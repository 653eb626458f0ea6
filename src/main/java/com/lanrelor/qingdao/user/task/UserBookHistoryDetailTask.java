/*
 * Fetches one booking record by id and hands its fields to a UserRegisterDetailActivity, which
 * must be the target given to the constructor. parse pushes the phone and order id into that
 * activity directly. It also packs twelve fields into a String array, which result passes to the
 * activity's onLoadFinish.
 */
package com.lanrelor.qingdao.user.task;

import android.app.Activity;

import com.lanrelor.qingdao.user.UserRegisterDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UserBookHistoryDetailTask extends RequestCallBackAdapter<String[]>
        implements
        ListPagerRequestListener {
    private AppHttpRequest<String[]> appHttpPageRequest;

    public UserBookHistoryDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<String[]>(activity, this);
        appHttpPageRequest.setApiName("api.qd.order.detail");
    }

    /**
     * The id is added as a long. Call this before requestIndex.
     */
    public UserBookHistoryDetailTask setClass(long id) {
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
    public void result(String[] result) {
        // getTarget is cast without a check, so a target of any other type throws
        // ClassCastException here and in parse.
        UserRegisterDetailActivity activity = (UserRegisterDetailActivity) getTarget();
        activity.onLoadFinish(result);
    }

    @Override
    public String[] parse(JSONObject result) throws AppPaserException {
        // These two setters run inside parse itself, separately from the array that result later
        // delivers.
        UserRegisterDetailActivity activity = (UserRegisterDetailActivity) getTarget();
        activity.setPhone(result.optString("phone"));
        activity.setOrderId(result.optString("order_id"));
        // The positions are fixed: 0 dept_name, 1 doctor_name, 2 admit_date, 3 admit_range, 4
        // patient_name, 5 id_card, 6 phone, 7 seq_code, 8 fee, 9 address, 10 flag, 11 status.
        // optString yields an empty string for a missing key, so no slot is null.
        String[] infos = new String[]{
                result.optString("dept_name"),
                result.optString("doctor_name"),
                result.optString("admit_date"),
                result.optString("admit_range"),
                result.optString("patient_name"),
                result.optString("id_card"),
                result.optString("phone"),
                result.optString("seq_code"),
                result.optString("fee"),
                result.optString("address"),
                result.optString("flag"),
                result.optString("status")
        };
        return infos;
    }

}
