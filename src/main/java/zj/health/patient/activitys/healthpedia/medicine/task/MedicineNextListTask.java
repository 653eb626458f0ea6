/*
 * Loads a paged medicine list from api.drug.second.list for a MedicineClassListFragment, filtered
 * by the class_id and relation_id added through setPatams. It pages the same way as
 * MedicineListTask. The difference is that parse also copies the response's flag onto the fragment
 * before the list reaches onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.medicine.MedicineClassListFragment;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class MedicineNextListTask extends RequestCallBackAdapter<ArrayList<ListItemMedicineModel>>
		implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemMedicineModel>> appHttpPageRequest;
	
	public MedicineNextListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemMedicineModel>>(activity, this);
		appHttpPageRequest.setApiName("api.drug.second.list");
	}
	
	/**
	 * Call this before requestIndex. Both ids are added as request parameters, and the method
	 * returns this so the call can be chained.
	 */
	public MedicineNextListTask setPatams(long class_id, long relation_id){
		appHttpPageRequest.add("class_id", class_id);
		appHttpPageRequest.add("relation_id", relation_id);
		return this;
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
		appHttpPageRequest.requestInit();
	}

	@Override
	public void requestNext() {
		appHttpPageRequest.request();
	}

	@Override
	public boolean hasMore() {
		return !appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<ListItemMedicineModel> result) {
		MedicineClassListFragment fragment = (MedicineClassListFragment) getTarget();
		fragment.onLoadFinish(result);
	}

	@Override
	public ArrayList<ListItemMedicineModel> parse(JSONObject obj)
			throws AppPaserException {
		JSONArray list = obj.optJSONArray("list");
		// A response without flag gives -1. Because setFlag runs on every parse, the fragment
		// never keeps a flag from an earlier page.
		int flag = obj.optInt("flag", -1);
		MedicineClassListFragment fragment = (MedicineClassListFragment) getTarget();
		fragment.setFlag(flag);
		ArrayList<ListItemMedicineModel> datas = new ArrayList<ListItemMedicineModel>();
		ParseUtil.parseList(datas, list, ListItemMedicineModel.class);
		return datas;
	}
	
}
