/*
 * Fetches one first-aid entry from the api.firstaid.detail endpoint and hands it to
 * FristAidDetailActivity. The detail activity sets the entry id with setClass and then calls
 * requestIndex. parse builds a FristAidDetailModel from the response's "firstaid" object, and
 * result passes that model to the target's onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.fristaid.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidDetailActivity;
import zj.health.patient.model.FristAidDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class FristAidDetailTask extends RequestCallBackAdapter<FristAidDetailModel> implements ListPagerRequestListener {

    private AppHttpRequest<FristAidDetailModel> appHttpPageRequest;

    public FristAidDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<FristAidDetailModel>(activity, this);
        appHttpPageRequest.setApiName("api.firstaid.detail");
    }

    /**
     * Returns this so it can be chained ahead of requestIndex, as the detail activity does.
     */
    public FristAidDetailTask setClass(long id) {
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

    /**
     * The detail is one response, so there is no next page to fetch and hasMore reports false.
     */
    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(FristAidDetailModel model) {
        // The target given to the constructor must be a FristAidDetailActivity, or this cast
        // throws ClassCastException.
        FristAidDetailActivity activity = (FristAidDetailActivity) getTarget();
        activity.onLoadFinish(model);
    }

    @Override
    public FristAidDetailModel parse(JSONObject obj) throws AppPaserException {
        JSONObject firstaid = obj.optJSONObject("firstaid");
        FristAidDetailModel model = new FristAidDetailModel(firstaid);
        return model;
    }
}
