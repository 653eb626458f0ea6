/*
 * Makes a single unpaged call to api.user.forget.password: setClass adds the phone and
 * requestIndex sends it. requestNext does nothing and hasMore is false, so one call is all there
 * is. On success AppHttpRequest toasts user_forget_pass_success; on failure it shows the error's
 * own text.
 */
package com.lanrelor.qingdao.user.task;

import android.app.Activity;

import com.lanrelor.qingdao.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Asks the server to text a new password to the phone; the response body is ignored.
 */
public class ForgetPassTask extends RequestCallBackAdapter<Void> implements ListPagerRequestListener {
	private AppHttpRequest<Void> appHttpPageRequest;

	public ForgetPassTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<Void>(activity, this);
		appHttpPageRequest.setApiName("api.user.forget.password");
	}

	public ForgetPassTask setClass(String phone) {
		// Calling setClass again replaces the phone, because add overwrites an existing key.
		appHttpPageRequest.add("phone", phone);
		return this;
	}

	@Override
	public int getSuccess() {
		return R.string.user_forget_pass_success;
	}

	@Override
	public int getError() {
		// -1 makes a failed call toast the message AppHttpRequest produced for it.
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
	}

	@Override
	public Void parse(JSONObject json) throws AppPaserException {
		// Nothing is read from return_params, so result always gets null.
		return null;
	}
}
