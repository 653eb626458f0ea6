/*
 * Requests the whole disease list from api.disease.letter.list in one call and hands the parsed
 * rows to the onLoadFinish of its DiseaseLetterListActivity target. The caller builds it with the
 * activity as both context and target, then calls request; there is no paging.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.disease.DiseaseLetterListActivity;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads all diseases, sorted by their initial letter, in one request for the A-Z screen.
 */
public class DiseaseLetterListTask extends RequestCallBackAdapter<ArrayList<ListItemDiseaseModel>> {

	private AppHttpRequest<ArrayList<ListItemDiseaseModel>> appHttpRequest;

	public DiseaseLetterListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArrayList<ListItemDiseaseModel>>(activity, this);
		appHttpRequest.setApiName("api.disease.letter.list");
	}

	/**
	 * The only entry point: each call runs the same request object again.
	 */
	public void request() {
		appHttpRequest.request();
	}

	@Override
	public int getSuccess() {
		return 0;
	}

	@Override
	public int getError() {
		return -1;
	}

	/**
	 * Needs a DiseaseLetterListActivity target; any other target makes the cast below throw.
	 */
	@Override
	public void result(ArrayList<ListItemDiseaseModel> t) {
		((DiseaseLetterListActivity) getTarget()).onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemDiseaseModel> parse(JSONObject obj) throws AppPaserException {
		// Rows come from the response's "list" array and are returned exactly as parseList gives
		// them.
		return ParseUtil.parseList(null, obj.optJSONArray("list"), ListItemDiseaseModel.class);
	}
}
