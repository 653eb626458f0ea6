package com.pelvofen.httpclient.adapter;

import android.app.Activity;

import com.pelvofen.httpclient.RequestCallback;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A paged API call: sends page_no (from 1) and page_size; isEnd() turns true once the last page
 * has come (the server's total_page, or a short page).
 */
public class AppHttpPageRequest<T> extends AppHttpRequest<T> {

	private static final int PAGE_SIZE = 10;

	/**
	 * The page size for requestMax; onDone treats such a request as the only page.
	 */
	private static final int MAX_SIZE = Integer.MAX_VALUE;

	/**
	 * The last page asked for; 0 before any request, because request() increments it before
	 * sending.
	 */
	private int mPage;

	private int mPageSize = PAGE_SIZE;

	private boolean mEnd;

	public AppHttpPageRequest(Activity activity, RequestCallback<T> callback) {
		super(activity, callback);
	}

	/** Fetches page 1 again and forgets the end. */
	public void requestInit() {
		mPage = 0;
		mEnd = false;
		mPageSize = PAGE_SIZE;
		request();
	}

	/** Fetches everything in one go; there is no page after it. */
	public void requestMax() {
		mPage = 0;
		mEnd = false;
		mPageSize = MAX_SIZE;
		request();
	}

	/** Fetches the next page. */
	@Override
	public void request() {
		// Incremented before sending, so the first page_no after requestInit is 1. onFail takes it
		// back, so a retry asks for the same page.
		mPage++;
		Map<String, Object> page = new HashMap<String, Object>();
		page.put("page_no", mPage);
		page.put("page_size", mPageSize);
		send(page);
	}

	public boolean isEnd() {
		return mEnd;
	}

	@Override
	protected void onDone(JSONObject params, T t) {
		if (mPageSize == MAX_SIZE) {
			mEnd = true;
		} else if (params.has("total_page")) {
			// For example, page 3 with a total_page of 3 ends the list. A total_page of 0 ends it
			// too.
			mEnd = mPage >= params.optInt("total_page");
		} else {
			// Without total_page, a page shorter than page_size, or a result that is not a
			// Collection, is the last one. A full last page needs one more, empty request.
			mEnd = !(t instanceof Collection) || ((Collection<?>) t).size() < mPageSize;
		}
	}

	@Override
	protected void onFail() {
		if (mPage > 0) {
			mPage--;
		}
	}
}
