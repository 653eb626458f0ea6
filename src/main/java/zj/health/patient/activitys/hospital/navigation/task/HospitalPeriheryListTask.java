/*
 * Loads a paged list of hospitals around a location and delivers each page to the
 * surrounding-hospitals fragment. The caller adds query parameters through one of the setParams
 * overloads, then calls requestIndex for the first load and requestNext for later pages. hasMore
 * reads the end flag of the same request object. parse converts each response's "hospitalList"
 * array into list models, and result passes that list to the target fragment.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class HospitalPeriheryListTask extends RequestCallBackAdapter<ArrayList<ListItemHospitalPeriheryModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemHospitalPeriheryModel>> appHttpPageRequest;

    public HospitalPeriheryListTask(Activity activity, Object mTarget) {
        super(activity, mTarget);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemHospitalPeriheryModel>>(activity, this);
        appHttpPageRequest.setApiName("api.hospital.around");

    }

    /**
     * Adds the flag and both coordinates to the shared request. It returns the task so a caller
     * can chain setParams(...).requestIndex().
     */
    public HospitalPeriheryListTask setParams(int flag,double longitude, double latitude) {
        appHttpPageRequest.add("flag",flag);
        appHttpPageRequest.add("longitude", longitude);
        appHttpPageRequest.add("latitude", latitude);
        return this;
    }

    /**
     * Sends only the flag, with no longitude or latitude.
     */
    public HospitalPeriheryListTask setParams(int flag ) {
        appHttpPageRequest.add("flag",flag);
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
        // The first load uses requestInit, while requestNext uses request on the same object, so
        // both work from the one parameter set.
        appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        // hasMore is the negation of isEnd, so it reports false once the paged request marks its
        // end.
        return !appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemHospitalPeriheryModel> ds) {
        // The target must be a HospitalperiheryFragment, or this cast throws ClassCastException.
        HospitalperiheryFragment fragment = (HospitalperiheryFragment) getTarget();
        fragment.onLoadFinish(ds);
    }

    @Override
    public ArrayList<ListItemHospitalPeriheryModel> parse(JSONObject obj) throws AppPaserException {
        // A missing "hospitalList" key gives a null array here. datas is created before parsing,
        // so this method returns a non-null list unless parsing throws.
        JSONArray list = obj.optJSONArray("hospitalList");
        ArrayList<ListItemHospitalPeriheryModel> datas = new ArrayList<ListItemHospitalPeriheryModel>();
        ParseUtil.parseList(datas, list, ListItemHospitalPeriheryModel.class);
        return datas;
    }
}
