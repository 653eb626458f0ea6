/*
 * Builds the JSON envelope on the calling thread, then starts a new thread per call that POSTs it
 * with HttpURLConnection and reduces every outcome to a code and a message. A main-looper Handler
 * carries them back to finish, which runs the subclass hook onDone or onFail, then result if the
 * code is 200 and the activity is not finishing, then the toast, and finishRequest last. Params
 * collect in mParams for the object's whole life, so calling request again sends them again;
 * subclasses add per-call params through the extra map of send.
 */
package com.pelvofen.httpclient.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.lanrelor.qingdao.R;
import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.updata.manager.UpdataConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.patient.AppContext;

/**
 * One API call: POSTs form field requestData = {"api_name", "client_version", "session",
 * "params"} to the url of lanrelor_config.properties on a worker thread, hands return_params to
 * the callback's parse there, and answers on the main thread.
 */
public class AppHttpRequest<T> {

	/**
	 * Milliseconds, applied separately to connecting and to each read.
	 */
	private static final int TIMEOUT = 20000;

	protected final Activity mActivity;

	private final RequestCallback<T> mCallback;

	private final Handler mHandler = new Handler(Looper.getMainLooper());

	/**
	 * Entries are never removed; add only inserts or replaces.
	 */
	private final Map<String, Object> mParams = new LinkedHashMap<String, Object>();

	private String mApiName;

	public AppHttpRequest(Activity activity, RequestCallback<T> callback) {
		mActivity = activity;
		mCallback = callback;
	}

	public void setApiName(String apiName) {
		mApiName = apiName;
	}

	/** Sets a param; a later add with the same key replaces it. */
	public void add(String key, Object value) {
		mParams.put(key, value);
	}

	public void request() {
		send(null);
	}

	/** Sends with the given extra params (the page); answers through onDone. */
	protected void send(Map<String, Object> extra) {
		// Runs on the calling thread, before the envelope is built or any thread starts.
		mCallback.beforeRequest();
		final String url = UpdataConfig.getInstance(mActivity.getApplicationContext()).getUrl();
		final JSONObject data = new JSONObject();
		try {
			JSONObject params = new JSONObject();
			for (Map.Entry<String, Object> e : mParams.entrySet()) {
				// A null value becomes JSONObject.NULL, because JSONObject.put with a null value
				// removes the key; the server gets an explicit null.
				params.put(e.getKey(), e.getValue() == null ? JSONObject.NULL : e.getValue());
			}
			if (extra != null) {
				for (Map.Entry<String, Object> e : extra.entrySet()) {
					// Extra entries are put last and replace same-named params, e.g. a "page_no"
					// set with add is overwritten by the pager's value.
					params.put(e.getKey(), e.getValue());
				}
			}
			// putOpt leaves out the "session" key entirely while AppContext.session is null.
			data.put("api_name", mApiName).put("client_version", AppContext.mVersion)
					.putOpt("session", AppContext.session).put("params", params);
		} catch (JSONException e) {
			// Thrown on the calling thread, so a bad value such as a NaN number fails before any
			// network work.
			throw new IllegalArgumentException(e);
		}
		new Thread("AppHttpRequest " + mApiName) {
			@Override
			public void run() {
				int code;
				String msg = null;
				JSONObject params = null;
				T t = null;
				try {
					JSONObject answer = post(url, data);
					// An answer without return_code counts as 500.
					code = answer.optInt("return_code", 500);
					msg = answer.optString("return_msg", null);
					if (code == 200) {
						params = answer.optJSONObject("return_params");
						if (params == null) {
							params = new JSONObject();
						}
						// An exception thrown by parse falls into the last catch and is reported
						// as a parse error with code 500.
						t = mCallback.parse(params);
					} else if (code == 0) {
						// Maps a return code of 0 to 500, so finishRequest never sees 0.
						code = 500;
					}
				} catch (HttpStatus e) {
					// Caught before its superclass IOException; the HTTP status such as 404
					// becomes the code, with the generic server error text.
					code = e.status;
					msg = mActivity.getString(R.string.http_server_error);
				} catch (IOException e) {
					// -1 marks failures to connect or read, such as timeouts.
					code = -1;
					msg = mActivity.getString(R.string.http_network_error);
				} catch (Exception e) {
					code = 500;
					msg = mActivity.getString(R.string.http_parse_error);
				}
				final int what = code;
				final String text = msg;
				final JSONObject answered = params;
				final T result = t;
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						finish(what, text, answered, result);
					}
				});
			}
		}.start();
	}

	private void finish(int code, String msg, JSONObject params, T t) {
		if (code == 200) {
			// onDone runs before result, so the page state of a pager such as isEnd is current
			// when the callback reads it.
			onDone(params, t);
			// When the activity is finishing, result is skipped, but the toast and finishRequest
			// still run.
			if (!mActivity.isFinishing()) {
				mCallback.result(t);
			}
			toast(mCallback.getSuccess(), msg);
		} else {
			onFail();
			toast(mCallback.getError(), msg);
		}
		// what carries 200, an HTTP status, -1 or 500.
		Message m = Message.obtain();
		m.what = code;
		mCallback.finishRequest(m);
	}

	/** Main thread, after a success and before result. */
	protected void onDone(JSONObject params, T t) {
	}

	/** Main thread, after a failure. */
	protected void onFail() {
	}

	private void toast(int res, String msg) {
		// A positive value is a string resource. -1 shows msg, but only if it is non-empty; 0 and
		// any other negative value show nothing.
		if (res > 0) {
			Toast.makeText(mActivity.getApplicationContext(), res, Toast.LENGTH_SHORT).show();
		} else if (res == -1 && msg != null && msg.length() > 0) {
			Toast.makeText(mActivity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
		}
	}

	private static JSONObject post(String url, JSONObject data) throws IOException, JSONException {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		try {
			c.setConnectTimeout(TIMEOUT);
			c.setReadTimeout(TIMEOUT);
			c.setDoOutput(true);
			c.setRequestMethod("POST");
			c.setRequestProperty("Content-type", "application/x-www-form-urlencoded;charset=utf-8");
			OutputStream out = c.getOutputStream();
			// The whole envelope is URL-encoded into the single form field requestData.
			out.write(("requestData=" + URLEncoder.encode(data.toString(), "UTF-8")).getBytes("UTF-8"));
			out.close();
			// Any status but 200 throws before the body is read.
			if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new HttpStatus(c.getResponseCode());
			}
			InputStream in = c.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			// Reads in 4 KB chunks until read stops returning data at the end of the stream.
			for (int n; (n = in.read(b)) > 0;) {
				body.write(b, 0, n);
			}
			in.close();
			// A body that is not JSON throws JSONException, which run reports as a parse error.
			return new JSONObject(body.toString("UTF-8"));
		} finally {
			// Runs also when writing, reading or parsing throws.
			c.disconnect();
		}
	}

	/**
	 * Carries the HTTP status from post to run, where it becomes the result code.
	 */
	private static class HttpStatus extends IOException {

		private static final long serialVersionUID = 1L;

		final int status;

		HttpStatus(int status) {
			super("HTTP " + status);
			this.status = status;
		}
	}
}
