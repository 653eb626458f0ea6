/*
 * Fetches one assay detail record from the api.fullcheck.detail endpoint and turns its "fullcheck"
 * object into a flat list of DetailModel rows for a DetailFragment. The caller sets the record id
 * with setClass, then calls requestIndex to send a single request. The HTTP helper passes the JSON
 * response to parse and the parsed list to result, which hands it to the target fragment's
 * onLoadFinish. There is no paging: hasMore stays false and requestNext sends nothing.
 */
package zj.health.patient.activitys.healthpedia.assay.task;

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

public class AssayDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {
    /**
     * Built once in the constructor with this task as its callback, so the id added by setClass
     * stays on it for every later request.
     */
    private AppHttpRequest<ArrayList<DetailModel>> appHttpPageRequest;

    public AssayDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.fullcheck.detail");
    }

    /**
     * Returns this so the call can be chained onto the constructor before requestIndex.
     */
    public AssayDetailTask setClass(long id) {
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
    public void result(ArrayList<DetailModel> t) {
        // The target passed to the constructor must be a DetailFragment, or this cast throws
        // ClassCastException.
        DetailFragment f = (DetailFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<DetailModel> parse(JSONObject json) throws AppPaserException {
        // If "fullcheck" is absent, assay is null, and the helper below throws NullPointerException
        // on optString once an activity is present.
        JSONObject assay =  json.optJSONObject("fullcheck");
        // Rows come in pairs, label then value, in the order description, reference, value, so
        // with an activity present the list holds six entries.
        ArrayList<DetailModel> models = new ArrayList<DetailModel>();
        parse(R.string.assay_detail_item_description,assay,"item_description",models);
        parse(R.string.assay_detail_item_reference,assay,"item_reference",models);
        parse(R.string.assay_detail_item_item_value,assay,"item_value",models);
        return models;
    }
    /**
     * Appends a label row whose text comes from string resource resid, then a value row with
     * contentType 0, type 1 and json's key as text; optString gives an empty string when the key
     * is missing. With no activity nothing is added, so parse then returns an empty list.
     */
    private void parse(int resid,JSONObject json,String key,ArrayList<DetailModel> models){
        if(mActivity != null){
            DetailModel model = new DetailModel();
            model.text = mActivity.getString(resid);
            models.add(model);
            model = new DetailModel();
            model.contentType = 0;
            model.type = 1;
            model.text = json.optString(key);
            models.add(model);
        }
    }
}
