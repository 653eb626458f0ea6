/*
 * Sends the phone and the AesUtils-encrypted password to api.user.login. parse runs on the worker
 * thread: it keeps the session string and builds the UserModel. result later runs on the main
 * thread: it publishes the session and isLogin to AppContext and hands the user to the target,
 * which must be a LoginActivity.
 */
package com.lanrelor.qingdao.user.task;

import android.app.Activity;

import com.lanrelor.qingdao.model.UserModel;
import com.lanrelor.qingdao.user.LoginActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

/**
 * Logs in with phone and password; on success the app is logged in with the session the server
 * gave, and the profile goes to the login screen.
 */
public class LoginTask extends RequestCallBackAdapter<UserModel> implements ListPagerRequestListener {
	private AppHttpRequest<UserModel> appHttpPageRequest;
	/**
	 * Written in parse on the worker thread and read in result on the main thread, after
	 * AppHttpRequest's Handler post.
	 */
	private String session;

	public LoginTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<UserModel>(activity, this);
		appHttpPageRequest.setApiName("api.user.login");
	}

	public LoginTask setClass(String phone, String pass) {
		appHttpPageRequest.add("phone", phone);
		// Only the encrypted form of the password goes into the request params.
		appHttpPageRequest.add("password", AesUtils.encryptPass(pass));
		return this;
	}

	@Override
	public int getSuccess() {
		// 0 keeps a successful login silent.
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
	public void result(UserModel user) {
		// Runs only after a 200 answer whose parse succeeded, so a failed login leaves the
		// previous session and login state as they were.
		AppContext.session = session;
		AppContext.isLogin = true;
		((LoginActivity) getTarget()).onLoadFinish(user);
	}

	@Override
	public UserModel parse(JSONObject json) throws AppPaserException {
		session = json.optString("session");
		return new UserModel(json);
	}
}
