/*
 * Fetches a single ray report detail by id in one unpaged request and passes it to
 * ReportRayDetailActivity. requestIndex sends the request, requestNext is empty and hasMore always
 * returns false, so no further page is ever requested. parse passes the whole response object to
 * the ReportRayModel constructor.
 */
package com.lanrelor.qingdao.report.task;

import android.app.Activity;

import com.lanrelor.qingdao.model.ReportRayModel;
import com.lanrelor.qingdao.report.ReportRayDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RayDetailTask extends RequestCallBackAdapter<ReportRayModel> implements ListPagerRequestListener {

    private AppHttpRequest<ReportRayModel> appHttpPageRequest;

    public RayDetailTask(Activity context, Object object) {
        super(context, object);
        appHttpPageRequest = new AppHttpRequest<ReportRayModel>(context, this);
        appHttpPageRequest.setApiName("api.qd.ray.detail");
    }

    public RayDetailTask setClass(String id) {
        // Call before requestIndex so the id is sent; returns this for chaining.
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
    public void result(ReportRayModel t) {
        // The constructor's target object must be a ReportRayDetailActivity, or this cast throws
        // ClassCastException.
        ReportRayDetailActivity f = (ReportRayDetailActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ReportRayModel parse(JSONObject j) throws AppPaserException {
        ReportRayModel model = new ReportRayModel(j);
        return model;
    }

    @Override
    public boolean hasMore() {
        return false;
    }
}
