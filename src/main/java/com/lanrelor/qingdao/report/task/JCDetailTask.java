/*
 * Fetches one inspection report's detail in a single unpaged request and shows it in
 * ReportJCDetailActivity as two labelled rows. setClass supplies the patient and exam identifiers.
 * requestIndex sends the only request, requestNext does nothing and hasMore always returns false.
 * parse turns the response's "obj" object into an impression row and a description row, and result
 * passes them to the target's onLoadFinish.
 */
package com.lanrelor.qingdao.report.task;

import android.app.Activity;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.model.KeyValueModel;
import com.lanrelor.qingdao.report.ReportJCDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class JCDetailTask extends RequestCallBackAdapter<ArrayList<KeyValueModel>> implements ListPagerRequestListener {
    private AppHttpRequest<ArrayList<KeyValueModel>> appHttpPageRequest;

    public JCDetailTask(Activity context, Object object) {
        super(context, object);
        appHttpPageRequest = new AppHttpRequest<ArrayList<KeyValueModel>>(context, this);
        appHttpPageRequest.setApiName("api.cz.inspect.details");
    }

    /**
     * The first argument is sent as patient_id, not as id. Returns this so the call can be chained
     * before requestIndex.
     */
    public JCDetailTask setClass(String id, String exam_no, String exam_class, String exam_sub_class) {
        appHttpPageRequest.add("exam_no", exam_no);
        appHttpPageRequest.add("exam_class", exam_class);
        appHttpPageRequest.add("exam_sub_class", exam_sub_class);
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
        appHttpPageRequest.request();
    }

    @Override
    public void requestNext() {
    }

    @Override
    public void result(ArrayList<KeyValueModel> t) {
        // The constructor's target object must be a ReportJCDetailActivity, or this cast throws
        // ClassCastException.
        ReportJCDetailActivity f = (ReportJCDetailActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<KeyValueModel> parse(JSONObject j) throws AppPaserException {
        // optJSONObject returns null if "obj" is missing or is not an object, and that value goes
        // straight into both value calls.
        JSONObject result = j.optJSONObject("obj");
        ArrayList<KeyValueModel> datas = new ArrayList<KeyValueModel>();
        KeyValueModel model = new KeyValueModel();
        // Row order is fixed: impression first and description second, both with type 1.
        model.key(R.string.report_jc_impression);
        model.value(result, "impression");
        model.type = 1;
        datas.add(model);

        KeyValueModel model1 = new KeyValueModel();
        model1.type = 1;
        model1.key(R.string.report_jc_description);
        model1.value(result, "description");
        datas.add(model1);
        return datas;
    }

    @Override
    public boolean hasMore() {
        return false;
    }
}
