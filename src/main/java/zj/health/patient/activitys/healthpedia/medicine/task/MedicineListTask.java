/*
 * Loads the first level of medicine classes page by page from api.drug.first.list for a
 * MedicineClassListFragment. requestIndex starts from the first page, requestNext fetches the
 * following one, and hasMore reports whether the paged request has reached its end. Each parsed
 * page goes to the fragment's onLoadFinish.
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

public class MedicineListTask extends RequestCallBackAdapter<ArrayList<ListItemMedicineModel>>
		implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemMedicineModel>> appHttpPageRequest;
	
	public MedicineListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemMedicineModel>>(activity, this);
		appHttpPageRequest.setApiName("api.drug.first.list");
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
		// The target must be a MedicineClassListFragment; parse casts it the same way before
		// result runs.
		MedicineClassListFragment fragment = (MedicineClassListFragment) getTarget();
		fragment.onLoadFinish(result);
	}

	@Override
	public ArrayList<ListItemMedicineModel> parse(JSONObject obj)
			throws AppPaserException {
		JSONArray list = obj.optJSONArray("list");
		((MedicineClassListFragment)getTarget()).setFlag(1);
		ArrayList<ListItemMedicineModel> datas = new ArrayList<ListItemMedicineModel>();
		ParseUtil.parseList(datas, list, ListItemMedicineModel.class);
		return datas;
	}
	
	

}
