/*
 * Runs a paged medicine search against api.drug.search using the keyword added by setParams, and
 * hands each page of parsed items to a MedicineSearchFragment. requestIndex starts at the first
 * page and requestNext asks for the next one. hasMore turns false once the paged request reports
 * its end.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.medicine.MedicineSearchFragment;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class MedicineSearchListTask extends
		RequestCallBackAdapter<ArrayList<ListItemMedicineModel>> implements
		ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemMedicineModel>> appHttpPageRequest;

	public MedicineSearchListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemMedicineModel>>(
				activity, this);
		appHttpPageRequest.setApiName("api.drug.search");
	}

	/**
	 * MedicineSearchFragment.createLoader calls this right after construction, so the keyword is
	 * in place before any page is requested.
	 */
	public MedicineSearchListTask setParams(String keyword) {
		appHttpPageRequest.add("keyword", keyword);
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
		MedicineSearchFragment fragment = (MedicineSearchFragment) getTarget();
		fragment.onLoadFinish(result);
	}

	@Override
	public ArrayList<ListItemMedicineModel> parse(JSONObject obj)
			throws AppPaserException {
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemMedicineModel> datas = new ArrayList<ListItemMedicineModel>();
		// Items become ListItemMedicineModel objects, whose id and name the fragment later puts
		// into the detail intent.
		ParseUtil.parseList(datas, list, ListItemMedicineModel.class);
		return datas;
	}

}
