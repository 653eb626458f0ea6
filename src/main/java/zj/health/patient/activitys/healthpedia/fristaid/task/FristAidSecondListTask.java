/*
 * Loads, page by page, the first-aid items of one class from the api.firstaid.list endpoint and
 * delivers each page to a FristAidFragment. It matches FristAidListTask except for the endpoint
 * name and the class_id parameter that setParams adds. requestIndex maps to the paged request's
 * requestInit and requestNext to request. hasMore is the negation of isEnd.
 */
package zj.health.patient.activitys.healthpedia.fristaid.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidFragment;
import zj.health.patient.model.ListItemFristAid;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class FristAidSecondListTask extends RequestCallBackAdapter<ArrayList<ListItemFristAid>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemFristAid>> appHttpPageRequest;

    public FristAidSecondListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemFristAid>>(activity, this);
        appHttpPageRequest.setApiName("api.firstaid.list");
    }

    /**
     * Returns this for chaining. The id is sent as "class_id", unlike the detail task, which sends
     * "id".
     */
    public FristAidSecondListTask setParams(long id){
        appHttpPageRequest.add("class_id", id);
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

    /**
     * As in FristAidListTask, a target of any type other than FristAidFragment makes this cast
     * throw ClassCastException.
     */
    @Override
    public void result(ArrayList<ListItemFristAid> datas) {
        ((FristAidFragment) getTarget()).onLoadFinish(datas);
    }

    @Override
    public ArrayList<ListItemFristAid> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemFristAid> datas = new ArrayList<ListItemFristAid>();
        ParseUtil.parseList(datas,list,ListItemFristAid.class);
        return datas;
    }
}
