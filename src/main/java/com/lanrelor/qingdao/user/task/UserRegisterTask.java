/*
 * Registers a new account from a phone number, a password and a value sent as valid, then posts a
 * RegisterSuccessEvent on the bus when the request completes. setParams must be called before
 * requestIndex. The response body is ignored.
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
import zj.health.patient.uitls.AesUtils;

public class UserRegisterTask extends RequestCallBackAdapter<String>
		implements ListPagerRequestListener {
	private AppHttpRequest<String> appHttpPageRequest;

	public UserRegisterTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<String>(activity, this);
		appHttpPageRequest.setApiName("api.user.regist");
	}

	/**
	 * name is sent as phone, and key is sent as valid. The password is encrypted with
	 * AesUtils.encryptPass, and pass must not be null because toString is called on it.
	 */
	public UserRegisterTask setParams(String name, String pass,String key) {
		appHttpPageRequest.add("phone",name);
		appHttpPageRequest.add("password", AesUtils.encryptPass(pass.toString()));
		appHttpPageRequest.add("valid", key);
		return this;
	}

	@Override
	public int getSuccess() {
		return R.string.user_sign_success;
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
	public void result(String result) {
		BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
	}

	@Override
	public String parse(JSONObject obj) throws AppPaserException {

		return "";
	}

}
