/*
 * Loads doctor schedules for one department page by page from "api.qd.schedules" and delivers each
 * page to a RegisterOutpatientListActivity. The caller sets the department, and optionally the
 * hospital and doctor, through setParams before requestIndex. It then pages on with requestNext
 * while hasMore holds. parse flattens the server's grouped schedules into one flat list, tagging
 * every entry with the index of its group.
 */
package com.lanrelor.qingdao.register.task;

import android.app.Activity;

import com.lanrelor.qingdao.model.ListItemSchedulesModel;
import com.lanrelor.qingdao.register.RegisterOutpatientListActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class ListRegisterSchedulesTask extends RequestCallBackAdapter<ArrayList<ListItemSchedulesModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemSchedulesModel>> appHttpPageRequest;

    public ListRegisterSchedulesTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemSchedulesModel>>(context, this);
        appHttpPageRequest.setApiName("api.qd.schedules");
    }

    /**
     * Department code and name are always sent. The hospital code, the doctor id and flag "1" go
     * out only when hospital_contrast_id is non-null, so passing null requests the department
     * without a hospital or doctor filter.
     */
    public ListRegisterSchedulesTask setParams(String hospital_contrast_id, String dept_code,String dept_name,String doct_contrast_id) {
        appHttpPageRequest.add("dept_code", dept_code);
        appHttpPageRequest.add("dept_name", dept_name);
        if (hospital_contrast_id != null) {
            appHttpPageRequest.add("yq_code", hospital_contrast_id);
            appHttpPageRequest.add("doctor_id", doct_contrast_id);
            appHttpPageRequest.add("flag", "1");
        }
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
    public void result(ArrayList<ListItemSchedulesModel> data) {
        RegisterOutpatientListActivity f = ((RegisterOutpatientListActivity) getTarget());
        f.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemSchedulesModel> parse(JSONObject response) throws AppPaserException {
        JSONArray list = response.optJSONArray("schedules");

        ArrayList<ListItemSchedulesModel> datas = new ArrayList<ListItemSchedulesModel>();

        // Assumes the response has a "schedules" array and that every group in it holds a
        // "schedule" array; a missing one makes length() fail on null.
        int size = list.length();
        for (int i = 0; i < size; i++) {
            JSONArray l = list.optJSONObject(i).optJSONArray("schedule");
            int count = l.length();
            for (int j = 0; j < count; j++) {
                JSONObject so = l.optJSONObject(j);
                ListItemSchedulesModel m = new ListItemSchedulesModel(so);
                // The group index becomes the id, so entries from the same group share it. For
                // example, [{schedule:[a,b]},{schedule:[c]}] yields a.id=0, b.id=0, c.id=1.
                m.id = i;
                datas.add(m);
            }
        }
        return datas;
    }

}
