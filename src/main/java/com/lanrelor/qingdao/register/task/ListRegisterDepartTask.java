/*
 * Loads one hospital's department list page by page from "api.qd.departments" and hands each page
 * to a DepartListFragment. The caller creates the task with the fragment as target and calls
 * setParams. It then calls requestIndex for the first load and requestNext for further pages while
 * hasMore returns true. The single page request held in the field carries the parameters and the
 * paging state across those calls. When a response arrives, parse turns its "departments" array
 * into models and result passes that list to the fragment.
 */
package com.lanrelor.qingdao.register.task;

import android.app.Activity;

import com.lanrelor.qingdao.model.ListItemRegisterDepartModel;
import com.lanrelor.qingdao.register.DepartListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterDepartTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterDepartModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>> appHttpPageRequest;

    public ListRegisterDepartTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>>(context, this);
        appHttpPageRequest.setApiName("api.qd.departments");
    }

    /**
     * Stores the hospital code under "yq_code" and returns this for chaining; call it before
     * requestIndex so the first page request already carries the code.
     */
    public ListRegisterDepartTask setParams(String hospital_contrast_id) {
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
        // The target given to the constructor must be a DepartListFragment, or this cast throws
        // ClassCastException.
        DepartListFragment f = ((DepartListFragment) getTarget());
        f.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemRegisterDepartModel> parse(JSONObject response) throws AppPaserException {
        JSONArray list = response.optJSONArray("departments");
        ArrayList<ListItemRegisterDepartModel> datas = new ArrayList<ListItemRegisterDepartModel>();
        ParseUtil.parseList(datas, list, ListItemRegisterDepartModel.class);
        return datas;
    }
}
