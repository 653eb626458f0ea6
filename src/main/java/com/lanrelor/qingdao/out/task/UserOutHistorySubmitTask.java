/*
 * Submits an order id and card number to "api.qd.offer.no" and returns the resulting order info to
 * UserOutRegisterSubmitActivity. Callers chain setClass and then requestIndex. The parsed array
 * reaches the activity's onLoadFinish through result.
 */
package com.lanrelor.qingdao.out.task;

import android.app.Activity;

import com.lanrelor.qingdao.out.UserOutRegisterSubmitActivity;
import com.pelvofen.analytics.Analytics;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 *  类描述：预约出就诊卡申请
 */
public class UserOutHistorySubmitTask  extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {
    private AppHttpRequest<String[]> appHttpPageRequest;

    public UserOutHistorySubmitTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<String[]>(activity, this);
        appHttpPageRequest.setApiName("api.qd.offer.no");
        // The event is recorded when the task is constructed, so each new task counts once even if
        // requestIndex is never called.
        Analytics.onEvent(mActivity, this);
    }

    /**
     * Both parameters must be added before requestIndex, because that call sends whatever has been
     * added by then.
     */
    public UserOutHistorySubmitTask setClass(String id, String card_no){
        appHttpPageRequest.add("order_id", id);
        appHttpPageRequest.add("card_no", card_no);
        return this;
    }

    @Override
    public int getSuccess() {
        return -1;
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
    public void result(String[] data) {
        // The target must be a UserOutRegisterSubmitActivity, or this cast throws
        // ClassCastException.
        UserOutRegisterSubmitActivity activity = (UserOutRegisterSubmitActivity) getTarget();
        activity.onLoadFinish(data);
    }

    @Override
    public String[] parse(JSONObject result) throws AppPaserException {
        // The layout differs from the detail task's: 0 department, 1 doctor, 2 patient name, 3
        // identity id, 4 admit date, 5 admit range, 6 sequence code, 7 fee, 8 address. Missing
        // keys become empty strings, and indexes 9 and 10 stay null. The submit activity forwards
        // this array as "order_info".
        String[] infos = new String[11];
        infos[0] = result.optString("dept_name");
        infos[1] = result.optString("doctor_name");
        infos[2] = result.optString("patient_name");
        infos[3] = result.optString("identity_id");
        infos[4] = result.optString("admit_date");
        infos[5] = result.optString("admit_range");
        infos[6] = result.optString("seq_code");
        infos[7] = result.optString("fee");
        infos[8] = result.optString("address");
        return infos;
    }
}
