/*
 * Loads the second-level assay list for one parent class from api.fullcheck.second.list and
 * delivers it page by page to an AssayListFragment. setParams adds the parent id as "class_id" and
 * should run before requestIndex starts from the first page. requestNext fetches later pages until
 * hasMore turns false. parse maps each response's "list" array into ListItemAssayModel objects,
 * and result hands them to the fragment's onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.assay.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.assay.AssayListFragment;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class AssaySecondClassListTask extends RequestCallBackAdapter<ArrayList<ListItemAssayModel>> implements ListPagerRequestListener {
    /**
     * Paged request built once in the constructor; the class_id set on it is sent with every page
     * request.
     */
    private AppHttpPageRequest<ArrayList<ListItemAssayModel>> appHttpPageRequest;

    public AssaySecondClassListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemAssayModel>>(activity, this);
        appHttpPageRequest.setApiName("api.fullcheck.second.list");
    }

    /**
     * Returns this so it can be chained onto the constructor before requestIndex.
     */
    public AssaySecondClassListTask setParams(long id){
        appHttpPageRequest.add("class_id",id);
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
    public void result(ArrayList<ListItemAssayModel> t) {
        // The target must be an AssayListFragment or this cast throws ClassCastException.
        AssayListFragment f = (AssayListFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemAssayModel> parse(JSONObject json) throws AppPaserException {
        JSONArray mArray = json.optJSONArray("list");
        // A fresh list per response, so each page is delivered separately.
        ArrayList<ListItemAssayModel> datas = new ArrayList<ListItemAssayModel>();
        ParseUtil.parseList(datas, mArray, ListItemAssayModel.class);
        return datas;
    }
}
