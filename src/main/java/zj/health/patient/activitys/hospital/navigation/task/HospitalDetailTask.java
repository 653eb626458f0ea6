/*
 * Fetches one hospital's detail record over HTTP and passes it to the detail screen. The
 * constructor builds the request with its API name and an id parameter, and requestIndex sends it.
 * parse turns the response JSON into a HospitalDetail, and result hands that model to the target
 * activity. The paging methods from the listener interface reduce to this single request, since
 * hasMore reports false.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.ui.ListPagerRequestListener;

public class HospitalDetailTask extends RequestCallBackAdapter<HospitalDetail> implements ListPagerRequestListener {

    private AppHttpRequest<HospitalDetail> appHttpPageRequest;

    public HospitalDetailTask(Activity mContext, Object mTarget) {
        super(mContext, mTarget);
        appHttpPageRequest = new AppHttpRequest<HospitalDetail>(mContext, this);
        appHttpPageRequest.setApiName("api.hospital.detail");
        // The id is fixed at construction, so every request made by this task asks for the same
        // hospital.
        appHttpPageRequest.add("id", 1114L);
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
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(HospitalDetail t) {
        // The target passed to the constructor must be a HospitalDetailActivity, or this cast
        // throws ClassCastException.
        HospitalDetailActivity activity = (HospitalDetailActivity) getTarget();
        activity.onLoadFinish(t);
    }

    @Override
    public HospitalDetail parse(JSONObject obj) throws AppPaserException {
        // optJSONObject returns null when "hospital" is missing or is not an object, so the model
        // constructor can receive null.
        JSONObject hospital = obj.optJSONObject("hospital");
        HospitalDetail model = new HospitalDetail(hospital);
        return model;
    }
}
