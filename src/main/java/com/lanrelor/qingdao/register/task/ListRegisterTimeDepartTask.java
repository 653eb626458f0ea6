/*
 * Requests one hospital's department list from "api.qd.departments.pt" in pages and passes each
 * page to a DepartTimeListFragment. setParams must run before requestIndex so that the hospital
 * code is part of the first request. requestNext then fetches further pages until hasMore turns
 * false. Each response's "departments" array is parsed into the same model type the other
 * department task uses.
 */
package com.lanrelor.qingdao.register.task;

import android.app.Activity;

import com.lanrelor.qingdao.model.ListItemRegisterDepartModel;
import com.lanrelor.qingdao.register.DepartTimeListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Same as ListRegisterDepartTask, but against the ".pt" endpoint and
 * delivering to DepartTimeListFragment.
 */
public class ListRegisterTimeDepartTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterDepartModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>> appHttpPageRequest;

    public ListRegisterTimeDepartTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>>(context, this);
        appHttpPageRequest.setApiName("api.qd.departments.pt");
    }

    /**
     * Sends the hospital code as "yq_code" and returns this, so construction, parameters and
     * requestIndex can be chained.
     */
    public ListRegisterTimeDepartTask setParams(String hospital_contrast_id) {
        appHttpPageRequest.add("yq_code", hospital_contrast_id);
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
    public void result(ArrayList<ListItemRegisterDepartModel> data) {
        // The constructor's target must be a DepartTimeListFragment; any other type makes this
        // cast throw ClassCastException.
        DepartTimeListFragment f = ((DepartTimeListFragment) getTarget());
        f.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemRegisterDepartModel> parse(JSONObject response) throws AppPaserException {
        // parse reads the same "departments" key, so both department tasks can share one model
        // class.
        JSONArray list = response.optJSONArray("departments");
        ArrayList<ListItemRegisterDepartModel> datas = new ArrayList<ListItemRegisterDepartModel>();
        ParseUtil.parseList(datas, list, ListItemRegisterDepartModel.class);
        return datas;
    }

}
