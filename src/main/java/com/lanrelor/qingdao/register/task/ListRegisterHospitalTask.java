/*
 * Loads the hospital list page by page from "api.qd.hospital.no" and delivers each page to a
 * HospitalChooseOnlineActivity. No parameters are added, so the caller only builds the task and
 * calls requestIndex for the first load. It then calls requestNext while hasMore reports that the
 * page request has not reached its end. Each response is parsed from its "list" array into
 * ListItemHospital models, and result forwards them to the activity.
 */
package com.lanrelor.qingdao.register.task;

import android.app.Activity;

import com.lanrelor.qingdao.model.ListItemHospital;
import com.lanrelor.qingdao.register.HospitalChooseOnlineActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterHospitalTask extends RequestCallBackAdapter<ArrayList<ListItemHospital>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemHospital>> appHttpPageRequest;

    public ListRegisterHospitalTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemHospital>>(context, this);
        appHttpPageRequest.setApiName("api.qd.hospital.no");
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
    public void result(ArrayList<ListItemHospital> data) {
        // The constructor's target must be a HospitalChooseOnlineActivity, or this cast throws
        // ClassCastException.
        HospitalChooseOnlineActivity f = ((HospitalChooseOnlineActivity) getTarget());
        f.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemHospital> parse(JSONObject response) throws AppPaserException {
        // Hospitals are read from the "list" key, not from a key named after the content as in the
        // department tasks.
        JSONArray list = response.optJSONArray("list");
        ArrayList<ListItemHospital> datas = new ArrayList<ListItemHospital>();
        ParseUtil.parseList(datas, list, ListItemHospital.class);
        return datas;
    }
}
