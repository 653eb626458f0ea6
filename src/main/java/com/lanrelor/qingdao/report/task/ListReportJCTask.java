/*
 * Loads a patient's inspection report list page by page for a ReportJCFragment. setClass adds the
 * patient id to a shared AppHttpPageRequest. requestIndex starts paging through requestInit,
 * requestNext continues with request, and hasMore is the inverse of the request's isEnd flag. Each
 * response's "list" array is parsed into ListItemJCModel items and passed to the fragment's
 * onLoadFinish.
 */
package com.lanrelor.qingdao.report.task;

import android.app.Activity;

import com.lanrelor.qingdao.model.ListItemJCModel;
import com.lanrelor.qingdao.report.ReportJCFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListReportJCTask extends RequestCallBackAdapter<ArrayList<ListItemJCModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemJCModel>> appHttpPageRequest;

    public ListReportJCTask(Activity context, Object object) {
        super(context, object);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemJCModel>>(context, this);
        appHttpPageRequest.setApiName("api.cz.inspect.list");
    }

    public ListReportJCTask setClass(String id) {
        // Call before requestIndex so the id is sent; returns this for chaining.
        appHttpPageRequest.add("patient_id", id);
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
    public void result(ArrayList<ListItemJCModel> t) {
        // Throws ClassCastException if the constructor's target object is not a ReportJCFragment.
        ReportJCFragment f = (ReportJCFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemJCModel> parse(JSONObject j) throws AppPaserException {
        // The list created here is the one returned. ParseUtil fills it from the "list" array, and
        // its own return value is ignored.
        JSONArray list = j.optJSONArray("list");
        ArrayList<ListItemJCModel> datas = new ArrayList<ListItemJCModel>();
        ParseUtil.parseList(datas, list, ListItemJCModel.class);
        return datas;
    }
}
