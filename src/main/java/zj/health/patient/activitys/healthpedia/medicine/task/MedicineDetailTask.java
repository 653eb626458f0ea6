/*
 * Fetches one medicine's details with a single unpaged request and turns the drug object in the
 * response into label and value rows for a DetailFragment. setClass adds the id parameter and
 * requestIndex sends the request. The response is then parsed into pairs of DetailModel entries,
 * and result passes them to the target fragment. requestNext does nothing and hasMore is always
 * false, so loading stops after the first response.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

import com.lanrelor.qingdao.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class MedicineDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {
    
	private AppHttpRequest<ArrayList<DetailModel>> appHttpPageRequest;
	
	public MedicineDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
		appHttpPageRequest.setApiName("api.drug.detail");
	}

	/**
	 * Call this before requestIndex so the id is part of the request. It returns this so the call
	 * can be chained after the constructor.
	 */
	public MedicineDetailTask setClass(long id){
		appHttpPageRequest.add("id", id);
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
	public void result(ArrayList<DetailModel> result) {
		// The target given to the constructor must be a DetailFragment, or this cast throws
		// ClassCastException.
		DetailFragment fragment = (DetailFragment) getTarget();
		fragment.onLoadFinish(result);
	}

	@Override
	public ArrayList<DetailModel> parse(JSONObject obj)
			throws AppPaserException {
		JSONObject drug = obj.optJSONObject("drug");
		// Each helper call below appends one label row and one value row. With mActivity set, the
		// eight fields give sixteen rows in exactly this order.
		ArrayList<DetailModel> datas = new ArrayList<DetailModel>();
		parse(R.string.medicine_detail_name, drug, "name", datas);
		parse(R.string.medicine_detail_forensic_classification, drug, "forensic_classification", datas);
		//分类
		parse(R.string.medicine_detail_component, drug, "component", datas);
		parse(R.string.medicine_detail_dosage, drug, "dosage", datas);
		parse(R.string.medicine_detail_indication, drug, "indication", datas);
		parse(R.string.medicine_detail_contraindications, drug, "contraindications", datas); 
		parse(R.string.medicine_detail_precautions, drug, "precautions", datas);
		parse(R.string.medicine_detail_adverse_reactions, drug, "adverse_reactions", datas);
		return datas;
	}
	
    /**
     * Adds nothing when mActivity is null, because the label text needs it. Otherwise the label
     * row keeps the default type and the value row gets type 1. A key missing from the drug object
     * gives an empty value text, since optString returns an empty string.
     */
    private void parse(int resid, JSONObject obj, String key, ArrayList<DetailModel> datas){
    	if(mActivity != null){
        	DetailModel model = new DetailModel();
    		model.text = mActivity.getString(resid);
    		datas.add(model);
    		
    		model = new DetailModel();
    		model.type = 1;
    		model.text = obj.optString(key);
    		datas.add(model);
        }
    }

	  

}
