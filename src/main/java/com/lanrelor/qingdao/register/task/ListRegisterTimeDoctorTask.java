/*
 * Fetches the doctors of one department page by page from "api.qd.doctors.pt" and delivers each
 * page to a RegisterTimeDoctorActivity. The caller fills the request with setParams, starts with
 * requestIndex and continues with requestNext while hasMore is true. The field's page request
 * keeps both the parameters and the paging position across those calls. Each response's "doctors"
 * array becomes a list of ListItemRegisterTimeDoctorModel.
 */
package com.lanrelor.qingdao.register.task;

import android.app.Activity;

import com.lanrelor.qingdao.model.ListItemRegisterTimeDoctorModel;
import com.lanrelor.qingdao.register.RegisterTimeDoctorActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterTimeDoctorTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterTimeDoctorModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemRegisterTimeDoctorModel>> appHttpPageRequest;

    public ListRegisterTimeDoctorTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterTimeDoctorModel>>(context, this);
        appHttpPageRequest.setApiName("api.qd.doctors.pt");
    }

    /**
     * Same parameter rules as the schedules task: department code and name are always added.
     * "yq_code", "doctor_id" and flag "1" are added only when hospital_contrast_id is non-null,
     * even if doct_contrast_id itself is null.
     */
    public ListRegisterTimeDoctorTask setParams(String hospital_contrast_id, String dept_code,String dept_name,String doct_contrast_id) {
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
    public void result(ArrayList<ListItemRegisterTimeDoctorModel> data) {
        // The target must be a RegisterTimeDoctorActivity, or the cast throws ClassCastException.
        RegisterTimeDoctorActivity f = ((RegisterTimeDoctorActivity) getTarget());
        f.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemRegisterTimeDoctorModel> parse(JSONObject response) throws AppPaserException {
        // Doctors come from the "doctors" key; ParseUtil fills the fresh list with one model per
        // array entry.
        JSONArray list = response.optJSONArray("doctors");
        ArrayList<ListItemRegisterTimeDoctorModel> datas = new ArrayList<ListItemRegisterTimeDoctorModel>();
        ParseUtil.parseList(datas, list, ListItemRegisterTimeDoctorModel.class);
        return datas;
    }

}
