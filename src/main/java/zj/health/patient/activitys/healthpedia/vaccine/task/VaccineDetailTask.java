/*
 * Fetches one vaccine's details from api.bacterin.detail and flattens them into DetailModel rows
 * for a DetailFragment. setClass must add the id before requestIndex sends the single request.
 * parse splits the reply's bacterin object into label and value rows, and result hands them to the
 * target. requestNext does nothing and hasMore is false, so there is only ever one page.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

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

public class VaccineDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {
    private AppHttpRequest<ArrayList<DetailModel>> appHttpPageRequest;

    public VaccineDetailTask(Activity activity, Object mTarget) {
        super(activity, mTarget);
        appHttpPageRequest = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
        appHttpPageRequest.setApiName("api.bacterin.detail");
    }

    public VaccineDetailTask setClass(long id) {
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
    public void result(ArrayList<DetailModel> detailModels) {
        // The target passed to the constructor must be a DetailFragment, or this cast throws.
        DetailFragment f = (DetailFragment) getTarget();
        f.onLoadFinish(detailModels);
    }

    @Override
    public ArrayList<DetailModel> parse(JSONObject object) throws AppPaserException {
        // If "bacterin" is missing, vaccine is null and the first optString call throws a
        // NullPointerException.
        JSONObject vaccine = object.optJSONObject("bacterin");
        // Fields are read in this fixed order and each adds two rows, so a full parse yields 16
        // entries (name title, name value, alphabet title and so on), or none when mActivity is
        // null.
        ArrayList<DetailModel> models = new ArrayList<DetailModel>();
        parse(R.string.vaccine_name, vaccine, "name", models);
        parse(R.string.vaccine_bacterin_alphabet, vaccine, "bacterin_alphabet", models);
        parse(R.string.vaccine_prophylaxis_disease, vaccine, "prophylaxis_disease", models);
        parse(R.string.vaccine_inoculation_position, vaccine, "inoculation_position", models);
        parse(R.string.vaccine_inoculation_way, vaccine, "inoculation_way", models);
        parse(R.string.vaccine_inoculation_count, vaccine, "inoculation_count", models);
        parse(R.string.vaccine_inoculation_dosage_count, vaccine, "inoculation_dosage_count", models);
        parse(R.string.vaccine_memo, vaccine, "memo", models);
        return models;
    }

    /**
     * Appends a title row holding the localized label, then a value row with type and contentType
     * 1 holding the field's text. A missing key yields the empty string from optString.
     */
    private void parse(int resid, JSONObject obj, String key, ArrayList<DetailModel> models) {
        // Without an activity the label cannot be loaded, so this field is skipped entirely.
        if (mActivity == null) {
            return;
        }
        DetailModel title = new DetailModel();
        title.text = mActivity.getString(resid);
        models.add(title);
        DetailModel model = new DetailModel();
        model.type = 1;
        model.contentType = 1;
        model.text = obj.optString(key);
        models.add(model);
    }
}
