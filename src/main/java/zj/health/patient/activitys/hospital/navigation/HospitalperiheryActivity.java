/*
 * Shows a map centred on a hospital whose coordinates come from the "model" parcelable extra,
 * marks the hospital, and lets the user pick one of four kinds of nearby place to list and plot.
 * Picking a category in medicineStore calls change, which clears the map, redraws the hospital
 * marker and starts or refreshes the list fragment inside the sliding layer. The fragment reports
 * back through the event bus: dataChange draws one marker per result with the category's icon, and
 * location recentres the map on a tapped list item. The loading flag joins the two halves,
 * blocking a new category until an event for the previous one arrives.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.f2prateek.dart.InjectExtra;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.model.ListItemHospital;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

import java.util.List;

import zj.health.patient.BI;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.event.HospitalPeriheryEvent;
import zj.health.patient.event.LocationEvent;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.uitls.Toaster;

/**
 * 周边
 */

public class HospitalperiheryActivity extends BaseFragmentActivity {
    /**
     * Indexed by flag minus one: flag 1 (medicine store) uses index 0 and flag 4 (stations) uses
     * index 3, matching the numbers chosen in medicineStore.
     */
    private static int[] icos = new int[4];

    static {
        icos[0] = R.drawable.ico_baidu_medicine_store;
        icos[1] = R.drawable.ico_baidu_hotel;
        icos[2] = R.drawable.ico_baidu_bank;
        icos[3] = R.drawable.ico_baidu_stations;
    }

    @InjectView(R.id.mapview)
    MapView mMapView;
    @InjectView(R.id.sliding_layer)
    SlidingLayer layer;
    @InjectView(R.id.hospital_perihery_bank)
    ImageButton bank;
    @InjectView(R.id.hospital_perihery_hotel)
    ImageButton hotel;
    @InjectView(R.id.hospital_perihery_medicine_store)
    ImageButton medicineStore;
    @InjectView(R.id.hospital_perihery_station)
    ImageButton station;

    private HeaderView headerView;

    /**
     * Set by change and cleared by dataChange on any bus event, so only one category load runs at
     * a time.
     */
    private boolean loading;

    private BaiduMap mBaiduMap;

    /**
     * One icon shared by all markers of the current category; the previous one is recycled before
     * a new one is built.
     */
    private BitmapDescriptor mark;

    /**
     * Created on the first category pick and reused afterwards by updating its flag and loader.
     */
    private HospitalperiheryFragment fragment;

    private String hospitalName;
    private String hospitalCity;

    @InjectExtra("code")
    String code;
    /**
     * Filled by init from the intent's model and used to centre the map, place the hospital marker
     * and build the fragment's query.
     */
    private double latitude;
    private double longitude;
    ListItemHospital hospitalmodel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_perihery);
        Views.inject(this);
        init(savedInstanceState);
        headerView = new HeaderView(this)
                .setTitle(R.string.hospital_perihery_title)
                .setRightBackgroudNotShow(R.drawable.ico_right_more);
        initData();
        initLocation();
        hospitalLocation();
    }

    /**
     * 加载地图数据
     */
    private void initData() {
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            public boolean onMarkerClick(final Marker marker) {
                boolean flag = false;
                // Markers with a title show it as a toast and consume the click; the hospital
                // marker has no title, so returning false leaves that click to the map's default
                // handling.
                if (!TextUtils.isEmpty(marker.getTitle())) {
                    Toaster.show(getApplicationContext(), marker.getTitle());
                    flag = true;
                }

                return flag;
            }
        });
    }

    /**
     * 初始化中心位置
     */
    private void initLocation() {
        LatLng ll = new LatLng(latitude, longitude);
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
        mBaiduMap.animateMapStatus(u);
        hospitalLocation();
    }

    /**
     * 标注医院的位置
     */
    private void hospitalLocation() {
        LatLng point = new LatLng(latitude, longitude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.ico_baidu_hospital);
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        mBaiduMap.addOverlay(option);
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
        // Without the "model" extra this is null, and the next read throws NullPointerException.
        hospitalmodel = getIntent().getParcelableExtra("model");
        HospitalLocationModel locationModel = new HospitalLocationModel();
        hospitalName=hospitalmodel.hospital_name;
        hospitalCity=locationModel.city;
        Double mLatitude=(Double.valueOf(hospitalmodel.latitude));
        Double mlongitude=Double.valueOf(hospitalmodel.longitude);
        locationModel.latitude=mLatitude;
        locationModel.longitude=mlongitude;
        NavigationConfig.location(locationModel);
        // The activity's own coordinates are taken from the intent's model.
        latitude=mLatitude;
        longitude=mlongitude;

        }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs the activity's lifecycle forwarded to it; bus subscriptions exist
        // only while resumed, so events posted while paused do not reach dataChange or location.
        mMapView.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the superclass call, and the field is nulled so no later
        // code reaches the destroyed view.
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    /**
     * 数据变更
     *
     * @param event
     */
    @Subscribe
    public void dataChange(HospitalPeriheryEvent event) {
        // Cleared first, so any event, even one with a failure status, unblocks the next category
        // pick.
        loading = false;
        if (event != null) {
            // A nonzero status ends the header's loading indicator. The right header button is
            // hidden only for an empty result whose status is not 200: an empty result with status
            // 500 hides it, while an empty result with status 200 shows it.
            if (event.status != 0) {
                headerView.setLoad(false);
                if (event.isEmpty && event.status != 200) {
                    headerView.goneRight(true);
                } else {
                    headerView.goneRight(false);
                }
            } else {
                if (mark != null) {
                    mark.recycle();
                }
                // Example: an event with flag 2 picks icos[1], the hotel icon; a flag outside 1 to
                // 4 throws ArrayIndexOutOfBoundsException.
                mark = BitmapDescriptorFactory.fromResource(icos[event.flag - 1]);
                List<ListItemHospitalPeriheryModel> ds = event.datas;
                if (ds != null && !ds.isEmpty()) {
                    final int lenght = ds.size();
                    for (int i = 0; i < lenght; i++) {
                        ListItemHospitalPeriheryModel model = ds.get(i);
                        LatLng llA = new LatLng(model.latitude, model.longitude);

                        // Titling each marker with the place name is what lets the marker click
                        // listener show that name.
                        OverlayOptions ooA = new MarkerOptions()
                                .position(llA)
                                .icon(mark)
                                .title(model.name).zIndex(9)
                                .draggable(true);
                        mBaiduMap.addOverlay(ooA);
                    }
                }
            }
        }
    }

    @Subscribe
    public void location(LocationEvent event) {
        // Tapping a list item toggles the sliding layer and recentres on that place.
        open();
        LatLng ll = new LatLng(event.latitude, event.longitude);
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
        mBaiduMap.animateMapStatus(u);
    }

    /**
     * @param flag 1（药品商店） 2（酒店）3（银行）4（公交车站）
     */
    private void change(int flag) {
        if (loading) {
            Toaster.show(this, R.string.dialog_loading_text);
        } else {
            headerView.setLoad(true);
            mBaiduMap.clear();
            loading = true;
            initLocation();
            hospitalLocation();
            // The first pick attaches a new fragment to list_container; later picks keep that
            // fragment and refresh it with the new flag.
            if (fragment == null) {
                fragment = HospitalperiheryFragment
                        .newInstance(flag, longitude, latitude);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.list_container, fragment)
                        .commit();
            } else {
                // The flag is set on both the fragment and its loader before the refresh; the cast
                // assumes the loader is the HospitalPeriheryListTask built in the fragment's
                // createLoader.
                fragment.setFlag(flag);
                ((HospitalPeriheryListTask) fragment.getLoader()).setParams(flag);
                fragment.forceRefresh();
            }
        }
    }

    @OnClick({R.id.hospital_perihery_medicine_store,
            R.id.hospital_perihery_hotel,
            R.id.hospital_perihery_bank,
            R.id.hospital_perihery_station})
    public void medicineStore(View v) {
        // While a load runs the buttons keep showing the category being loaded.
        if (!loading) {
            bank.setEnabled(true);
            hotel.setEnabled(true);
            medicineStore.setEnabled(true);
            station.setEnabled(true);
            v.setEnabled(false);
        }
        // Maps each button to its flag: medicine store 1, hotel 2, bank 3, station 4. change
        // ignores the pick while a load runs.
        switch (v.getId()) {
            case R.id.hospital_perihery_medicine_store:
                change(1);
                break;
            case R.id.hospital_perihery_hotel:
                change(2);
                break;
            case R.id.hospital_perihery_bank:
                change(3);
                break;
            case R.id.hospital_perihery_station:
                change(4);
                break;
        }
    }

    @OnClick(R.id.header_right_small)
    public void open() {
        if (!layer.isOpened()) {
            layer.openLayer(true);
        } else {
            layer.closeLayer(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        // Back first closes an open list layer and consumes the key; only when the layer is closed
        // does back reach the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && layer.isOpened()) {
            layer.closeLayer(true);
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

}
