package com.pelvofen.httpclient;

import org.json.JSONObject;

import android.os.Message;

import com.pelvofen.httpclient.exception.AppPaserException;

/**
 * What a request hands back to its caller. parse runs on the worker thread; everything else on
 * the main thread.
 */
public interface RequestCallback<T> {

	/** A string resource to toast after success: 0 is silent, -1 shows the server's message. */
	int getSuccess();

	/** A string resource to toast after a failure: 0 is silent, -1 shows the error's own text. */
	int getError();

	/**
	 * Called on the caller's thread before the worker starts.
	 */
	void beforeRequest();

	/**
	 * Receives return_params, or an empty object when it is absent.
	 */
	T parse(JSONObject json) throws AppPaserException;

	/**
	 * Skipped when the activity is finishing.
	 */
	void result(T t);

	/** Always called last; msg.what is 200 on success. */
	void finishRequest(Message msg);
}
