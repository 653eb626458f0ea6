/*
 * Sends one request to the "api.qd.inspect" endpoint with code and name parameters, parses the
 * reply's "inspect" object into a ReportJYModel with its item list, and hands that model to the
 * target activity. Callers construct the task, call setClass to add the parameters, then call
 * requestIndex. There is no paging: requestNext does nothing and hasMore always returns false.
 */
package com.lanrelor.qingdao.report.task;

import android.app.Activity;

import com.lanrelor.qingdao.model.ListItemReportJYItem;
import com.lanrelor.qingdao.model.ReportJYModel;
import com.lanrelor.qingdao.report.ReportJYDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 报告详情
 * 
 */
public class ReportJYDetailTask extends RequestCallBackAdapter<ReportJYModel>
        implements ListPagerRequestListener {

    private AppHttpRequest<ReportJYModel> appHttpPageRequest;

    /**
     * The request is created once here and reused by every call, so parameters added by setClass
     * stay on it for each requestIndex.
     */
    public ReportJYDetailTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpRequest<ReportJYModel>(context, this);
        appHttpPageRequest.setApiName("api.qd.inspect");
    }

    /**
     * Must be called before requestIndex so that the request carries code and name; it returns
     * this so the calls can be chained.
     */
    public ReportJYDetailTask setClass(String code, String name) {
        appHttpPageRequest.add("code", code);
        appHttpPageRequest.add("name", name);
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
    public void result(ReportJYModel t) {
        // The target given to the constructor must be a ReportJYDetailActivity, or this cast
        // throws ClassCastException.
        ReportJYDetailActivity activity = (ReportJYDetailActivity) getTarget();
        activity.onLoadFinish(t);
    }

    @Override
        public ReportJYModel parse(JSONObject jo) throws AppPaserException {
        ReportJYModel model = new ReportJYModel(jo.optJSONObject("inspect"));
        // Items come from the same "inspect" object the model was built from, so the list and the
        // model's other fields describe one report.
        JSONArray ja = jo.optJSONObject("inspect").optJSONArray("items");
		ArrayList<ListItemReportJYItem> datas = ParseUtil.parseList(null,ja, ListItemReportJYItem.class);
		model.item_list = datas;
        return model;
    }

    @Override
    public boolean hasMore() {
        return false;
    }
}
