package com.lanrelor.qingdao.register.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Fetches an image captcha for a phone number and hands it to the screen that asked as a
 * single "url+uuid" string.
 */
public class ImageValidTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {
    private AppHttpRequest<String> appHttpPageRequest;

    public ImageValidTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpRequest<String>(context, this);
        appHttpPageRequest.setApiName("api.picture.valid");
    }

    public ImageValidTask setClass(String phone) {
        appHttpPageRequest.add("phone", phone);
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
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(String data) {
        // Any other target type silently receives nothing.
        if (getTarget() instanceof OnImgValidGetListener) {
            ((OnImgValidGetListener) getTarget()).onImgValidGet(data);
        }
    }

    /** A screen that shows the captcha (RegisterTimeSubmitActivity, UserRegisterActivity). */
    public interface OnImgValidGetListener {
        void onImgValidGet(String img_valid);
    }

    @Override
    public String parse(JSONObject response) throws AppPaserException {
        // Joined with "+", so the receiver must split on it; a url containing "+" would make that
        // split ambiguous. Missing keys give empty strings, e.g. "+".
        return response.optString("url") + "+" + response.optString("uuid");
    }
}
