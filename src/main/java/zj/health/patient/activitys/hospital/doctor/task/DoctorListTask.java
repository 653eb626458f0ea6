/*
 * Loads the doctors of one faculty page by page and feeds each page to DoctorListFragment.
 * setParams adds the faculty id before the first load. requestIndex starts from the first page,
 * requestNext asks for the following one, and hasMore reports whether the paged request has
 * reached its end. Each response's "list" array is parsed into ListItemDoctor items and passed to
 * the fragment through result.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorListFragment;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DoctorListTask extends RequestCallBackAdapter<ArrayList<ListItemDoctor>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemDoctor>> appHttpPageRequest;

    public DoctorListTask(Activity activity, Object reference) {
        super(activity, reference);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDoctor>>(activity, this);
        appHttpPageRequest.setApiName("api.doctor.list.faculty.common");
    }

    public DoctorListTask setParams(long keshi) {
        appHttpPageRequest.add("faculty_id", keshi);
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
    public void result(ArrayList<ListItemDoctor> resultObject) {
        // The reference given to the constructor must be a DoctorListFragment, or this cast throws
        // ClassCastException.
        DoctorListFragment f = (DoctorListFragment) getTarget();
        f.onLoadFinish(resultObject);
    }

    @Override
    public ArrayList<ListItemDoctor> parse(JSONObject jsonObject) throws AppPaserException {
        // optJSONArray gives null when "list" is missing or not an array, and that null is passed
        // to ParseUtil.parseList as is.
        JSONArray list = jsonObject.optJSONArray("list");
        ArrayList<ListItemDoctor> datas = new ArrayList<ListItemDoctor>();
        ParseUtil.parseList(datas, list, ListItemDoctor.class);
        return datas;
    }
}
