/*
 * Loads a paged list of medicine items for one class from the "api.drug.common.second.list" API
 * and hands each page to a MedicineTopListFragment. The constructor creates the page request with
 * this object as its callback. setParams adds the class_id, requestIndex and requestNext ask for
 * the first or the following page, and hasMore reports whether the request has reached its end.
 * Each reply goes through parse, which turns its "list" array into models, and then through
 * result, which passes them to the fragment's onLoadFinish.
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

public class MedicineTopSecondListTask extends RequestCallBackAdapter<ArrayList<ListItemMedicineModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemMedicineModel>> appHttpPageRequest;

    public MedicineTopSecondListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.drug.common.second.list");
    }

    /**
     * Call this before requestIndex so that class_id goes with every page request; it returns this
     * so it can be chained after the constructor.
     */
    public MedicineTopSecondListTask setParams(long class_id) {
        appHttpPageRequest.add("class_id", class_id);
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
    public void result(ArrayList<ListItemMedicineModel> t) {
        // The target given to the constructor must be a MedicineTopListFragment, or this cast
        // throws ClassCastException.
        MedicineTopListFragment f = (MedicineTopListFragment)getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemMedicineModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        // The list is created here and returned as it is, so a reply whose rows add nothing still
        // yields an empty list rather than null.
        ArrayList<ListItemMedicineModel> datas = new ArrayList<>();
        ParseUtil.parseList(datas, list, ListItemMedicineModel.class);
        return datas;
    }
}
