/*
 * Pages through the user's booking history via the "api.qd.offer.no.list" API on behalf of
 * UserOutHistoryFragment. requestIndex starts again from the first page, requestNext fetches the
 * following page, and hasMore is true until the pager reports its end. Each response's "orders"
 * array is parsed into ListItemRegisterBookHistoryModel items and handed to the fragment's
 * onLoadFinish.
 */
package com.lanrelor.qingdao.out.task;

import android.app.Activity;

import com.lanrelor.qingdao.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.qingdao.out.UserOutHistoryFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListUserOutHistoryTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterBookHistoryModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemRegisterBookHistoryModel>> appHttpPageRequest;

    public ListUserOutHistoryTask(Activity activity, Object target) {
        super(activity, target);
        // The pager calls back into this object for parsing and results, so parse and result below
        // run once for each page loaded.
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.qd.offer.no.list");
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
    public void result(ArrayList<ListItemRegisterBookHistoryModel> data) {
        // The target passed to the constructor must be a UserOutHistoryFragment, or this cast
        // throws ClassCastException.
        UserOutHistoryFragment fragment = (UserOutHistoryFragment) getTarget();
        fragment.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemRegisterBookHistoryModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray yields null when "orders" is missing or is not an array, and that null is
        // what parseList then receives.
        JSONArray list = obj.optJSONArray("orders");
        ArrayList<ListItemRegisterBookHistoryModel> datas = new ArrayList<ListItemRegisterBookHistoryModel>();
        ParseUtil.parseList(datas, list, ListItemRegisterBookHistoryModel.class);
        return datas;
    }
}
