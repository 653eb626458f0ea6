/*
 * Loads a paged list of check reports and delivers each page to a ReportChecksListFragment. The
 * caller sets the search parameters with setClass, then the fragment drives paging through
 * requestIndex, requestNext and hasMore. All three delegate to one shared AppHttpPageRequest. The
 * "checks" array in each response is parsed into models and passed to the target's onLoadFinish.
 */
package com.lanrelor.qingdao.report.task;

import android.app.Activity;

import com.lanrelor.qingdao.model.ListItemReportCheckModel;
import com.lanrelor.qingdao.report.ReportChecksListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ChecksListTask extends RequestCallBackAdapter<ArrayList<ListItemReportCheckModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemReportCheckModel>> appHttpPageRequest;

    public ChecksListTask(Activity context, Object object) {
        super(context, object);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemReportCheckModel>>(context, this);
        appHttpPageRequest.setApiName("api.qd.picture.check");
    }

    /**
     * Adds the four query parameters to the shared request and returns this for chaining; call it
     * before requestIndex so the first request carries them.
     */
    public ChecksListTask setClass(String no, String name, String no_type, String check_type) {
        appHttpPageRequest.add("no", no);
        appHttpPageRequest.add("name", name);
        appHttpPageRequest.add("no_type", no_type);
        appHttpPageRequest.add("check_type", check_type);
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
    public void result(ArrayList<ListItemReportCheckModel> t) {
        // The target given to the constructor must be a ReportChecksListFragment, or this cast
        // throws ClassCastException.
        ReportChecksListFragment f = (ReportChecksListFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemReportCheckModel> parse(JSONObject j) throws AppPaserException {
        // optJSONArray gives null when the response has no "checks" key. No list is passed in, so
        // the result is whatever ParseUtil returns.
        JSONArray list = j.optJSONArray("checks");
        ArrayList<ListItemReportCheckModel> datas = ParseUtil.parseList(null, list, ListItemReportCheckModel.class);
        return datas;
    }

    @Override
    public boolean hasMore() {
        return !appHttpPageRequest.isEnd();
    }
}
