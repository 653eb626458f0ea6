/*
 * Loads an examination report list page by page for a ReportJYFragment. setClass adds the single
 * identifier to a shared AppHttpPageRequest. requestIndex starts paging through requestInit,
 * requestNext continues with request, and hasMore is the inverse of the request's isEnd flag. Each
 * response's "list" array is parsed into ListItemJYModel items and passed to the fragment's
 * onLoadFinish.
 */
package com.lanrelor.qingdao.report.task;

import android.app.Activity;

import com.lanrelor.qingdao.model.ListItemJYModel;
import com.lanrelor.qingdao.report.ReportJYFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListReportJYTask extends RequestCallBackAdapter<ArrayList<ListItemJYModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemJYModel>> appHttpPageRequest;

    public ListReportJYTask(Activity context, Object object) {
        super(context, object);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemJYModel>>(context, this);
        appHttpPageRequest.setApiName("api.cz.examine.list");
    }

    public ListReportJYTask setClass(String id) {
        // The argument is sent as lab_no. Call this before requestIndex; it returns this for
        // chaining.
        appHttpPageRequest.add("lab_no", id);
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
    public void result(ArrayList<ListItemJYModel> t) {
        // Throws ClassCastException if the constructor's target object is not a ReportJYFragment.
        ReportJYFragment f = (ReportJYFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemJYModel> parse(JSONObject j) throws AppPaserException {
        // optJSONArray gives null if "list" is absent. The list created below is returned after
        // ParseUtil fills it, and ParseUtil's own result is ignored.
        JSONArray list = j.optJSONArray("list");
        ArrayList<ListItemJYModel> datas = new ArrayList<ListItemJYModel>();
        ParseUtil.parseList(datas, list, ListItemJYModel.class);
        return datas;
    }
}
