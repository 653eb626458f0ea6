/*
 * Fetches the body parts with a single api.disease.body.list request and delivers the parsed rows
 * to the BodyFragment it was built for. It implements the pager interface for a pager that never
 * pages: requestIndex sends the request, requestNext does nothing, and hasMore is always false.
 * getSuccess and getError give RequestCallBackAdapter the codes 0 and -1.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.fragment.BodyFragment;
import zj.health.patient.model.ListItemBodyModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the body parts in one request; results go back to a BodyFragment target.
 */
public class BodyListTask extends RequestCallBackAdapter<ArrayList<ListItemBodyModel>>
		implements ListPagerRequestListener {

	private AppHttpRequest<ArrayList<ListItemBodyModel>> appHttpRequest;

	public BodyListTask(Activity activity, Object target) {
		super(activity, target);
		// This task is the request's callback, so its parse turns the response into rows and its
		// result hands them on.
		appHttpRequest = new AppHttpRequest<ArrayList<ListItemBodyModel>>(activity, this);
		appHttpRequest.setApiName("api.disease.body.list");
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
		appHttpRequest.request();
	}

	@Override
	public void requestNext() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(ArrayList<ListItemBodyModel> t) {
		((BodyFragment) getTarget()).onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemBodyModel> parse(JSONObject obj) throws AppPaserException {
		// Null is passed as the destination, so the list that parseList returns is what reaches
		// result.
		return ParseUtil.parseList(null, obj.optJSONArray("list"), ListItemBodyModel.class);
	}
}
