/*
 * Fetches the home-page carousel picture list with client_type 7, saves it through HomePageConfig
 * and announces completion on the event bus. The constructor builds the request, and requestIndex
 * sends it. parse pulls the "list" array out of the response, and result stores that array and
 * posts HeaderSuccessEvent, so listeners can reload the stored config when the event arrives.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.Events;
import zj.health.patient.HomePageConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 获取首页图片
 */
public class HeaderPiclTask extends RequestCallBackAdapter<JSONArray> implements ListPagerRequestListener {

	private AppHttpRequest<JSONArray> appHttpPageRequest;

	public HeaderPiclTask(Activity activity, Object obj) {
		super(activity, obj);

		// The request reports back to this object, so parse and result below handle its response.
		appHttpPageRequest = new AppHttpRequest<JSONArray>(activity, this);
		appHttpPageRequest.setApiName("api.chyy.carousel.picture.list");
		appHttpPageRequest.add("client_type", "7");
	}

	@Override
	public int getSuccess() {
		return 0;
	}

	@Override
	public void beforeRequest() {

	}

	@Override
	public void finishRequest(Message msg) {

	}

	@Override
	public int getError() {
		return 0;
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
	public void result(JSONArray t) {
		HomePageConfig.store(mActivity, t);
		BusProvider.getInstance().post(new Events.HeaderSuccessEvent());
	}

	@Override
	public JSONArray parse(JSONObject obj) throws AppPaserException {
		return obj.optJSONArray("list");
	}
}
