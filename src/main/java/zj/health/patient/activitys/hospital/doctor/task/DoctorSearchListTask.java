/*
 * Searches doctors by a name keyword within one fixed hospital, page by page, and delivers each
 * page to DoctorSearchFragment. The constructor sets the API name and the hospital id, and
 * setParams adds the keyword. requestIndex then loads the first page, and requestNext loads the
 * next while hasMore is true; hasMore reads the paged request's end flag. Each response's "list"
 * array becomes a list of ListItemDoctor for the fragment.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorSearchFragment;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DoctorSearchListTask extends RequestCallBackAdapter<ArrayList<ListItemDoctor>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemDoctor>> appHttpPageRequest;

    public DoctorSearchListTask(Activity activity, Object reference) {
        super(activity, reference);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDoctor>>(activity, this);
        appHttpPageRequest.setApiName("api.doctor.list.name");
        // The hospital id is fixed here rather than passed in; HospitalDetailActivity sends the
        // same value as its "code" extra.
        appHttpPageRequest.add("hospital_id", 1114L);
    }

    public DoctorSearchListTask setParams(String keyword) {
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
    public void result(ArrayList<ListItemDoctor> resultObject) {
        // Throws ClassCastException if the constructor's reference is not a DoctorSearchFragment.
        DoctorSearchFragment f = (DoctorSearchFragment) getTarget();
        f.onLoadFinish(resultObject);
    }

    @Override
    public ArrayList<ListItemDoctor> parse(JSONObject jsonObject) throws AppPaserException {
        JSONArray list = jsonObject.optJSONArray("list");
        ArrayList<ListItemDoctor> datas = new ArrayList<ListItemDoctor>();
        ParseUtil.parseList(datas, list, ListItemDoctor.class);
        return datas;
    }
}
