/*
 * Loads vaccines from api.bacterin.search.list page by page, filtered by a scope and a year, month
 * and day, and hands each parsed page to a VaccineFragment. setParams must be called before
 * requestIndex, which starts from the first page. requestNext asks for the following page, and
 * hasMore turns false once the request reports its end.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class VaccineListTask extends RequestCallBackAdapter<ArrayList<ListItemVaccineModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemVaccineModel>> appHttpPageRequest;

    public VaccineListTask(Activity activity, Object mTarget) {
        super(activity, mTarget);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemVaccineModel>>(activity, this);
        appHttpPageRequest.setApiName("api.bacterin.search.list");
    }

    /**
     * Each of the four values is added as a request parameter of the same name, and the method
     * returns this for chaining.
     */
    public VaccineListTask setParams(long scope, long year, long month, long day) {
        appHttpPageRequest.add("scope", scope);
        appHttpPageRequest.add("year", year);
        appHttpPageRequest.add("month", month);
        appHttpPageRequest.add("day", day);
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
        // The target must be a VaccineFragment, or this cast throws.
        VaccineFragment f = (VaccineFragment) getTarget();
        f.onLoadFinish(vaccines);
    }

    @Override
    public ArrayList<ListItemVaccineModel> parse(JSONObject object) throws AppPaserException {
        // optJSONArray returns null when the reply has no list. The models list is filled in place
        // by ParseUtil.parseList.
        JSONArray array = object.optJSONArray("list");
        ArrayList<ListItemVaccineModel> models = new ArrayList<ListItemVaccineModel>();
        ParseUtil.parseList(models, array, ListItemVaccineModel.class);
        return models;
    }

}
