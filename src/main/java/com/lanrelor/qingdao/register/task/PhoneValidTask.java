/*
 * Asks the server, through "api.regist.valid", to send an SMS code to a phone number, after the
 * image captcha has been answered. The caller sets the phone, the typed captcha and its uuid with
 * setClass, then calls requestIndex once. The task never pages, and its response carries nothing
 * the app uses.
 */
package com.lanrelor.qingdao.register.task;

import android.app.Activity;

import com.lanrelor.qingdao.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PhoneValidTask extends RequestCallBackAdapter<Void> implements ListPagerRequestListener {
    private AppHttpRequest<Void> appHttpPageRequest;

    public PhoneValidTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpRequest<Void>(context, this);
        appHttpPageRequest.setApiName("api.regist.valid");
        // "type" is fixed to "1" in the constructor, so it is in the request before setClass adds
        // its fields.
        appHttpPageRequest.add("type", "1");
    }

    /**
     * The uuid is the part after "+" in the string ImageValidTask delivers, and picture_valid is
     * what the user typed for that image.
     */
    public PhoneValidTask setClass(String phone, String picture_valid, String uuid) {
        appHttpPageRequest.add("phone", phone);
        appHttpPageRequest.add("picture_valid", picture_valid);
        appHttpPageRequest.add("uuid", uuid);
        return this;
    }

    @Override
    public int getSuccess() {
        // Unlike the other tasks, which return 0 here, this one returns a string resource id.
        return R.string.user_sms_msg;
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
    public void result(Void data) {
        //手机验证码发送成功不需要后续处理
    }

    @Override
    public Void parse(JSONObject response) throws AppPaserException {
        // Returns null because result ignores its data.
        return null;
    }

}
