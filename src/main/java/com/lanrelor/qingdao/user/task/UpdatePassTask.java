/*
 * Sends a password-change request and, when it completes, clears the saved password and the login
 * session and then posts a RegisterSuccessEvent on the bus. Callers configure it with setClass and
 * start it with requestIndex. The response body is never read.
 */
package com.lanrelor.qingdao.user.task;

import android.app.Activity;

import com.lanrelor.qingdao.Events;
import com.lanrelor.qingdao.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

public class UpdatePassTask extends RequestCallBackAdapter<Integer> implements ListPagerRequestListener
{
    private AppHttpRequest<Integer> appHttpPageRequest;

    public UpdatePassTask(Activity activity, Object target)
    {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<>( activity, this);
        appHttpPageRequest.setApiName("api.change.password");
    }

    /**
     * Both passwords are passed through AesUtils.encryptPass before being added as old_psw and
     * new_psw. pass must not be null, because toString is called on it. Call this before
     * requestIndex so the parameters are on the request.
     */
    public UpdatePassTask setClass(String old,String pass)
    {
        appHttpPageRequest.add("old_psw", AesUtils.encryptPass(old));
        appHttpPageRequest.add("new_psw", AesUtils.encryptPass(pass.toString()));
        return this;
    }



    @Override
    public int getSuccess()
    {
        return R.string.user_change_pass_success;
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
     * There is a single request with no paging, so nothing is loaded here and hasMore stays false.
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
        // Password changed: drop the stored credentials and force a new login
        AppConfig config = AppConfig.getInstance(mActivity);
        // The static login state is reset before the event is posted, so handlers of the event see
        // isLogin false and a null session.
        config.set("re_pass", "0");
        config.set("pass_word", "");
        AppContext.isLogin = false;
        AppContext.session = null;
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    @Override
    public Integer parse(JSONObject obj) throws AppPaserException
    {
        return 1;
    }

}
