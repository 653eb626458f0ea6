/*
 * Loads a paged list of ray reports for a ReportRayListFragment. setClass adds the number, name
 * and type to a shared AppHttpPageRequest. requestIndex starts paging through requestInit,
 * requestNext continues with request, and hasMore is the inverse of the request's isEnd flag. Each
 * response's "rays" array is parsed into ListItemReportRayModel items and passed to the fragment's
 * onLoadFinish.
 */
package com.lanrelor.qingdao.report.task;

import android.app.Activity;

import com.lanrelor.qingdao.model.ListItemReportRayModel;
import com.lanrelor.qingdao.report.ReportRayListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class RayListTask extends RequestCallBackAdapter<ArrayList<ListItemReportRayModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemReportRayModel>> appHttpPageRequest;

    public RayListTask(Activity context, Object object) {
        super(context, object);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemReportRayModel>>(context, this);
        appHttpPageRequest.setApiName("api.qd.ray.list");
    }

    /**
     * Adds no, name and type as query parameters. Returns this so setup can be chained before
     * requestIndex sends the first page.
     */
    public RayListTask setClass(String no, String name, String type) {
        appHttpPageRequest.add("no", no);
        appHttpPageRequest.add("name", name);
        appHttpPageRequest.add("type", type);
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
    public void result(ArrayList<ListItemReportRayModel> t) {
        // Throws ClassCastException if the constructor's target object is not a
        // ReportRayListFragment.
        ReportRayListFragment f = (ReportRayListFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemReportRayModel> parse(JSONObject j) throws AppPaserException {
        // optJSONArray gives null when "rays" is absent. No list is passed in, so the result is
        // whatever ParseUtil returns.
        JSONArray list = j.optJSONArray("rays");
        ArrayList<ListItemReportRayModel> datas = ParseUtil.parseList(null, list, ListItemReportRayModel.class);
        return datas;
    }

    @Override
    public boolean hasMore() {
        return !appHttpPageRequest.isEnd();
    }
}
