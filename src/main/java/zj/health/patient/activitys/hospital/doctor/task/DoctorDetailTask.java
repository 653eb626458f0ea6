/*
 * Fetches one doctor's details in a single request and hands the parsed model to
 * DoctorDetailActivity. The constructor fixes the API name. Callers then pick a lookup key with
 * setClass or setParams and start the call with requestIndex. When the response arrives, parse
 * pulls the "doctor" object into a DoctorDetail, and result delivers it to the activity.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity;
import zj.health.patient.model.DoctorDetail;
import zj.health.patient.ui.ListPagerRequestListener;

public class DoctorDetailTask extends RequestCallBackAdapter<DoctorDetail> implements ListPagerRequestListener {

    private AppHttpRequest<DoctorDetail> appHttpPageRequest;

    public DoctorDetailTask(Activity activity, Object reference) {
        super(activity, reference);
        appHttpPageRequest = new AppHttpRequest<DoctorDetail>(activity, this);
        appHttpPageRequest.setApiName("api.doctor.detail");
    }

    public DoctorDetailTask setClass(long id) {
        appHttpPageRequest.add("id", id);
        return this;
    }
    
    /**
     * Replaces the API name set in the constructor, so it must be called before requestIndex; if
     * setClass was also called, its "id" stays in the same request.
     */
    public DoctorDetailTask setParams(String id) {
        appHttpPageRequest.setApiName("api.qingdao.doctor.detail");
        appHttpPageRequest.add("doctor_contrast_id", id);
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

    /**
     * Does nothing, and hasMore is false, because the detail comes as one page.
     */
    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(DoctorDetail resultObject) {
        DoctorDetailActivity activity = (DoctorDetailActivity) getTarget();
        activity.onLoadFinish(resultObject);
    }

    @Override
    public DoctorDetail parse(JSONObject jsonObject) throws AppPaserException {
        JSONObject doctor = jsonObject.optJSONObject("doctor");
        DoctorDetail model = new DoctorDetail(doctor);
        return model;
    }
}
