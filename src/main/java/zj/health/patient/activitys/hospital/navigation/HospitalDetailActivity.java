/*
 * Shows one hospital's details and opens two map-based screens once those details have loaded.
 * onCreate sets the layout, binds the views, titles the header and starts a HospitalDetailTask.
 * onLoadFinish builds the location model, fills the text views and sets loadFinish. The click
 * handlers act only after that flag is set, since both read locationModel.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.model.ListItemHospital;

import org.json.JSONObject;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.navigation.task.HospitalDetailTask;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.model.HospitalLocationModel;

public class HospitalDetailActivity extends BaseLoadViewActivity<HospitalDetail> {
    /**
     * Written to the saved-state bundle by Bundles.saveInstanceState through the $$Icicle helper.
     */
    long class_id;
    String class_name;

    @InjectView(R.id.hospital_detail_name)
    TextView name;
    @InjectView(R.id.hospital_detail_place)
    TextView place;
    @InjectView(R.id.hospital_detail_traffic)
    TextView traffic;
    @InjectView(R.id.hospital_detail_web)
    TextView web;
    @InjectView(R.id.hospital_detail_phone)
    TextView phone;
    @InjectView(R.id.hospital_detail_depart)
    TextView depart;
    @InjectView(R.id.hospital_detail_descrip)
    TextView descrip;

    /**
     * False until onLoadFinish runs; while it is false, locationModel is still null and both click
     * handlers do nothing.
     */
    private boolean loadFinish;

    private HospitalLocationModel locationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before Views.inject, which looks the bound ids up in it.
        setContentView(R.layout.layout_hospital_description);
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.hospital_detail_title);
        new HospitalDetailTask(this, this).requestIndex();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Ids the base class receives for the loading view and for the scroll view that holds the
     * detail fields.
     */
    @Override
    protected int loadResId() {
        return R.id.hospital_detail_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.hospital_detail_scroll;
    }

    @OnClick(R.id.hospital_detail_navigation_perihery)
    public void perhery() {
        if (loadFinish) {
            Intent intent=new Intent(this,HospitalperiheryActivity.class);
            // The surroundings screen takes the hospital as a ListItemHospital and its code.
            ListItemHospital hospital = new ListItemHospital(new JSONObject());
            hospital.hospital_name = locationModel.name;
            // String.valueOf turns the model's latitude and longitude into text for the item's
            // string fields.
            hospital.latitude = String.valueOf(locationModel.latitude);
            hospital.longitude = String.valueOf(locationModel.longitude);
            intent.putExtra("code", "1114");
            intent.putExtra("model", hospital);
            startActivity(intent);
        }
    }

    @OnClick(R.id.hospital_detail_navigation)
    public void navigation() {
        if (loadFinish) {
            Intent intent = new Intent(this, HospitalLocationActivity.class);
            // The model is put in the intent whole, so HospitalLocationModel must be a type
            // Intent.putExtra accepts, as must ListItemHospital above.
            intent.putExtra("model", locationModel);
            startActivity(intent);
        }
    }

    @Override
    public void onLoadFinish(HospitalDetail model) {
        // The map point is this hospital's fixed place; only the name comes from the response.
        locationModel = NavigationConfig.location(new HospitalLocationModel());
        locationModel.name = model.name;

        name.setText(model.name);
        place.setText(model.address);
        traffic.setText(model.traffic);
        web.setText(model.webSite);
        phone.setText(model.tel);
        depart.setText(model.specialty);
        // Html.fromHtml renders the description's tags as styled text instead of showing them
        // literally.
        descrip.setText(Html.fromHtml(model.description));
        loadFinish = true;
    }

}
