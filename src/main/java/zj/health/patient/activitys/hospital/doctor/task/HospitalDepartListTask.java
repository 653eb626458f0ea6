/*
 * Loads a hospital's faculty list in pages and hands each page to DepartClassFragment. Callers add
 * the hospital id with setParams, then call requestIndex for the first page. They call requestNext
 * for later pages while hasMore, the inverse of the paged request's end flag, is true. parse turns
 * the response's "list" array into ListItemDepartModel items, and result casts the stored target
 * to the fragment and passes them on.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.fragment.DepartClassFragment;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class HospitalDepartListTask extends RequestCallBackAdapter<ArrayList<ListItemDepartModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemDepartModel>> appHttpPageRequest;

    public HospitalDepartListTask(Activity activity, Object reference) {
        super(activity, reference);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDepartModel>>(activity, this);
        appHttpPageRequest.setApiName("api.hospital.faculty.list");
    }

    /**
     * Returns this so the id can be chained straight into the first load, e.g. new
     * HospitalDepartListTask(a, f).setParams(id).requestIndex().
     */
    public HospitalDepartListTask setParams(long hopitalId) {
        appHttpPageRequest.add("hospital_id", hopitalId);
        return this;
    }

    /**
     * Fixed codes reported to the base adapter: 0 from getSuccess and -1 from getError, the same
     * in each task here.
     */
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
    public void result(ArrayList<ListItemDepartModel> resultObject) {
        DepartClassFragment f = (DepartClassFragment) getTarget();
        f.onLoadFinish(resultObject);
    }

    @Override
    public ArrayList<ListItemDepartModel> parse(JSONObject jsonObject) throws AppPaserException {
        JSONArray list = jsonObject.optJSONArray("list");
        ArrayList<ListItemDepartModel> datas = new ArrayList<ListItemDepartModel>();
        ParseUtil.parseList(datas, list, ListItemDepartModel.class);
        return datas;
    }
}
