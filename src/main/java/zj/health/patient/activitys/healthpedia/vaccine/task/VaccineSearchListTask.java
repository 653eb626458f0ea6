/*
 * Loads vaccines whose names match a keyword from api.bacterin.name.list page by page and hands
 * each parsed page to a VaccineSearchFragment. requestIndex restarts from the first page,
 * requestNext fetches the next one, and hasMore turns false once the request reports its end.
 * VaccineSearchActivity calls setParams again with a new keyword before forcing the fragment to
 * refresh.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchFragment;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class VaccineSearchListTask extends RequestCallBackAdapter<ArrayList<ListItemVaccineModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemVaccineModel>> appHttpPageRequest;

    public VaccineSearchListTask(Activity activity, Object mTarget) {
        super(activity, mTarget);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemVaccineModel>>(activity, this);
        appHttpPageRequest.setApiName("api.bacterin.name.list");
    }

    /**
     * Adds the keyword parameter and returns this, so the fragment can chain it onto the
     * constructor in createLoader.
     */
    public VaccineSearchListTask setParams(String keyword) {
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
    public void result(ArrayList<ListItemVaccineModel> vaccines) {
        // The target must be a VaccineSearchFragment, or this cast throws.
        VaccineSearchFragment f = (VaccineSearchFragment) getTarget();
        f.onLoadFinish(vaccines);
    }

    @Override
    public ArrayList<ListItemVaccineModel> parse(JSONObject object) throws AppPaserException {
        // optJSONArray gives null when the reply has no list. The models list is filled in place
        // by ParseUtil.parseList.
        JSONArray array = object.optJSONArray("list");
        ArrayList<ListItemVaccineModel> models = new ArrayList<ListItemVaccineModel>();
        ParseUtil.parseList(models, array, ListItemVaccineModel.class);
        return models;
    }

}
