/*
 * Pages through the common medicine class list from api.drug.common.list without extra parameters
 * and hands each parsed page to a MedicineTopListFragment. MedicineTopListFragment builds this
 * loader when its class_id is -1, so it supplies the first-level list.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.medicine.MedicineTopListFragment;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class MedicineTopListTask extends
		RequestCallBackAdapter<ArrayList<ListItemMedicineModel>> implements
		ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemMedicineModel>> appHttpPageRequest;

	public MedicineTopListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemMedicineModel>>(
				activity, this);
		appHttpPageRequest.setApiName("api.drug.common.list");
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

	/**
	 * Returns the inverse of the paged request's end state. requestNext should be called only
	 * while this returns true.
	 */
	@Override
	public boolean hasMore() {
		return !appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<ListItemMedicineModel> result) {
		// Casts the target, so this task works only with a MedicineTopListFragment target.
		MedicineTopListFragment fragment = (MedicineTopListFragment) getTarget();
		fragment.onLoadFinish(result);
	}

	@Override
	public ArrayList<ListItemMedicineModel> parse(JSONObject obj)
			throws AppPaserException {
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemMedicineModel> datas = new ArrayList<ListItemMedicineModel>();
		ParseUtil.parseList(datas, list, ListItemMedicineModel.class);
		return datas;
	}

}
