/*
 * Sends one feedback post to the api.user.feedback endpoint and finishes the calling activity once
 * a result arrives. The constructor fixes the API name, setClass adds the content and contact
 * parameters, and requestIndex then fires the request, so setClass has to run before requestIndex
 * for those parameters to go out. hasMore returns false, so it presents itself to the pager as a
 * single page.
 */
package zj.health.patient.activitys.more.task;

import android.app.Activity;

import com.lanrelor.qingdao.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class FeedBackTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

	private AppHttpRequest<String> appHttpPageRequest;

	public FeedBackTask(Activity mActivity, Object mRequestCallBack) {
		super(mActivity, mRequestCallBack);
		appHttpPageRequest = new AppHttpRequest<String>(mActivity, this);
		appHttpPageRequest.setApiName("api.user.feedback");
	}

	public FeedBackTask setClass(String content, String contact_way) {
		// The content field carries the user's text followed by a formatted string resource and
		// the app version, all joined into one value.
		appHttpPageRequest.add("content", content + AppContext.appContext().getString(R.string.more_feedback_way, Long.valueOf(1114L)) + AppContext.mVersion);
		appHttpPageRequest.add("contact_way", contact_way);
		return this;
	}

	@Override
	public int getSuccess() {
		return R.string.more_feedback_3;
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
	public void result(String t) {
		mActivity.finish();
	}

	@Override
	public String parse(JSONObject obj) throws AppPaserException {
		return "";
	}

}
