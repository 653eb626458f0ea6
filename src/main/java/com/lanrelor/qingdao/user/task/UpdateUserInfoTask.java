/*
 * Sends the user's profile fields to api.info.modify and posts a RegisterSuccessEvent on the bus
 * when the request completes. setClass must fill in the parameters before requestIndex starts the
 * single, unpaged request. The response body is not read.
 */
package com.lanrelor.qingdao.user.task;

import android.app.Activity;

import com.lanrelor.qingdao.Events;
import com.lanrelor.qingdao.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UpdateUserInfoTask extends RequestCallBackAdapter<Integer> implements ListPagerRequestListener
{
    private AppHttpRequest<Integer> appHttpPageRequest;

    public UpdateUserInfoTask(Activity activity, Object target)
    {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<>( activity, this);
        appHttpPageRequest.setApiName("api.info.modify");
    }

    /**
     * patient_id is sent under the name treate_card. The other four arguments go out unchanged
     * under their own names.
     */
    public UpdateUserInfoTask setClass(String name,String patient_id,String id_card,String sex,String address)
    {
        appHttpPageRequest.add("name",name);
        appHttpPageRequest.add("treate_card",patient_id);
        appHttpPageRequest.add("id_card",id_card);
        appHttpPageRequest.add("sex",sex);
        appHttpPageRequest.add("address", address);
        return this;
    }
    @Override
    public int getSuccess()
    {
        return R.string.update_success;
    }

    @Override
    public int getError()
    {
        return -1;
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.request();
    }

    /**
     * There is no paging: only requestIndex sends anything, and hasMore is false.
     */
    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(Integer result)
    {
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    @Override
    public Integer parse(JSONObject obj) throws AppPaserException
    {
        return 1;
    }
}
