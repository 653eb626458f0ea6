/*
 * Centres a Baidu map on one hospital and marks it with an icon titled with its name. The "model"
 * extra is either a HospitalLocationModel, used as is, or a ListItemHospital. A ListItemHospital's
 * name and string coordinates are first copied into a new HospitalLocationModel. The MapView
 * receives the activity's resume, pause and destroy calls, as the map SDK requires.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.model.ListItemHospital;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.model.HospitalLocationModel;

/**
 * The hospital on the map. "model" is a HospitalLocationModel (from the hospital detail) or a
 * ListItemHospital (from the hospital choice, whose coordinates are strings).
 */
public class HospitalLocationActivity extends BaseActivity {

	private MapView mapView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_hospital_location);
		Parcelable extra = getIntent().getParcelableExtra("model");
		HospitalLocationModel model;
		// Any extra that is not a ListItemHospital is cast to HospitalLocationModel. A missing
		// extra becomes null and fails at model.name.
		if (extra instanceof ListItemHospital) {
			ListItemHospital hospital = (ListItemHospital) extra;
			model = new HospitalLocationModel();
			model.name = hospital.hospital_name;
			// Double.valueOf parses text such as "36.07" into 36.07. An empty or non-numeric
			// string throws NumberFormatException.
			model.latitude = Double.valueOf(hospital.latitude);
			model.longitude = Double.valueOf(hospital.longitude);
		} else {
			model = (HospitalLocationModel) extra;
		}
		new HeaderView(this).setTitle(model.name);
		mapView = (MapView) findViewById(R.id.mapview);
		BaiduMap map = mapView.getMap();
		LatLng point = new LatLng(model.latitude, model.longitude);
		// Zoom level 16 and the centre are applied as two separate status updates, zoom first.
		map.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
		map.setMapStatus(MapStatusUpdateFactory.newLatLng(point));
		map.addOverlay(new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_baidu_hospital)).title(model.name));
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onDestroy() {
		// The map is destroyed before super.onDestroy, while the activity is still alive.
		mapView.onDestroy();
		super.onDestroy();
	}
}
