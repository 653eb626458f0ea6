/*
 * Drives the hospital guide screens under Robolectric against a BackendServer whose base URL is
 * put into UpdataConfig before each test. Each test opens a screen through open, clicks a view,
 * and uses next to read the intent that screen started. That intent becomes the input of the
 * following screen, so one screen's extras feed the next. Loads are awaited with Until.met on a
 * visible result, not with fixed delays. Every controller opened through open goes into the shared
 * OPENED list, and tearDown pauses, stops and destroys each one after the test.
 */
package zj.health.patient.activitys.hospital.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.floor.FloorListActivity;
import com.lanrelor.qingdao.floor.HospitalViewActivity;
import com.lanrelor.qingdao.model.ListItemHospital;
import com.lanrelor.qingdao.register.HospitalChooseOnlineActivity;
import com.pelvofen.updata.manager.UpdataConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import zj.health.patient.Until;

/**
 * The hospital guide against the backend stand-in: the hospital's detail and the places around it
 * on the map, and a campus's floor map whose buildings list their floors.
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalGuideTest {

	/**
	 * Static, so every test in the class shares it. tearDown empties it after each test, so a
	 * controller is destroyed only once and does not carry into the next test.
	 */
	private static final List<ActivityController<?>> OPENED = new ArrayList<ActivityController<?>>();

	@Before
	public void setUp() {
		// Runs before any activity is built, so every request the screens make during a test goes
		// to this server's base URL.
		UpdataConfig.getInstance(RuntimeEnvironment.getApplication()).setUrl(BackendServer.startOnce().baseUrl());
	}

	@After
	public void tearDown() {
		for (ActivityController<?> c : OPENED) {
			// setup left each controller resumed, so the lifecycle is walked down in order from
			// pause.
			c.pause().stop().destroy();
		}
		OPENED.clear();
	}

	/**
	 * setup takes the activity through create, start and resume. Tests pass null when a screen
	 * needs no extras. The controller is recorded so tearDown can destroy it.
	 */
	private static <T extends Activity> T open(Class<T> cls, Intent intent) {
		ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
		OPENED.add(c);
		return c.get();
	}

	/**
	 * Takes the next recorded, not yet read activity start and fails unless it targets cls.
	 * Because reading consumes the start, each click's intent can be taken only once.
	 */
	private static Intent next(Activity a, Class<?> cls) {
		Intent intent = shadowOf(a).getNextStartedActivity();
		assertNotNull(intent);
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/**
	 * Titles follow the map's marker order. A marker without a title adds a null entry, which the
	 * surroundings test expects at the front.
	 */
	private static List<String> titles(BaiduMap map) {
		List<String> titles = new ArrayList<String>();
		for (Marker m : map.getMarkers()) {
			titles.add(m.getTitle());
		}
		return titles;
	}

	@Test
	public void theDetailLeadsToTheSurroundingsWhereACategoryShowsItsPlaces() {
		HospitalWebDetailActivity guide = open(HospitalWebDetailActivity.class, null);
		guide.findViewById(R.id.hospital_guide_detail).performClick();
		HospitalDetailActivity detail = open(HospitalDetailActivity.class, next(guide, HospitalDetailActivity.class));
		// Waits for the scroll view to become visible and takes that as the end of the detail load
		// before reading the name.
		Until.met(() -> detail.findViewById(R.id.hospital_detail_scroll).getVisibility() == View.VISIBLE);
		assertEquals("青岛大学医学院附属医院", detail.name.getText().toString());

		detail.findViewById(R.id.hospital_detail_navigation_perihery).performClick();
		Intent intent = next(detail, HospitalperiheryActivity.class);
		// The hospital travels as the parcelable extra "model". Its latitude is a string, so it is
		// parsed before the comparison within 1e-9.
		ListItemHospital hospital = intent.getParcelableExtra("model");
		assertEquals(36.072647, Double.parseDouble(hospital.latitude), 1e-9);
		HospitalperiheryActivity around = open(HospitalperiheryActivity.class, intent);
		BaiduMap map = around.mMapView.getMap();
		// The map centre's longitude matches the hospital's, which shows that the surroundings
		// screen centres on the hospital it was given.
		assertEquals(120.334116, map.getMapStatus().target.longitude, 1e-9);

		// Bank and then hotel are tapped back to back. The latest toast is still the loading text,
		// and the markers that arrive are the bank places.
		around.bank.performClick();
		around.hotel.performClick();
		assertEquals(around.getString(R.string.dialog_loading_text), ShadowToast.getTextOfLatestToast());
		Until.met(() -> titles(map).size() == 5);
		// The five markers are two untitled ones followed by three bank places, so the whole title
		// list is compared as one string in marker order.
		assertEquals("[null, null, 总院鱼山路建设银行, 总院江苏路农业银行, 总院龙口路工商银行]", titles(map).toString());

		// The header's right button opens the list layer. Footers are left out of the count, which
		// leaves the three places.
		around.findViewById(R.id.header_right_small).performClick();
		ListView list = (ListView) around.findViewById(R.id.list_view);
		assertEquals(3, list.getCount() - list.getFooterViewsCount());
		// Row 2 is the third place. Choosing it hides the layer and centres the map on marker 4:
		// two untitled markers come first, so place index 2 is marker 2 + 2 = 4.
		list.performItemClick(null, 2, 0);
		assertEquals(View.GONE, around.layer.getVisibility());
		assertEquals(map.getMarkers().get(4).getPosition().latitude, map.getMapStatus().target.latitude, 1e-9);
		assertEquals(map.getMarkers().get(4).getPosition().longitude, map.getMapStatus().target.longitude, 1e-9);
	}

	@Test
	public void theHospitalAndAChosenCampusAreMarkedOnTheMap() {
		HospitalDetailActivity detail = open(HospitalDetailActivity.class, null);
		Until.met(() -> detail.findViewById(R.id.hospital_detail_scroll).getVisibility() == View.VISIBLE);
		detail.findViewById(R.id.hospital_detail_navigation).performClick();
		HospitalLocationActivity location = open(HospitalLocationActivity.class, next(detail, HospitalLocationActivity.class));
		// The first marker of the location screen carries the hospital name and latitude that the
		// detail screen passed on.
		Marker marker = ((com.baidu.mapapi.map.MapView) location.findViewById(R.id.mapview)).getMap().getMarkers().get(0);
		assertEquals("青岛大学医学院附属医院", marker.getTitle());
		assertEquals(36.072647, marker.getPosition().latitude, 1e-9);

		// A second route to the same map goes through the campus chooser, which lists three
		// campuses once they load.
		HospitalWebDetailActivity guide = open(HospitalWebDetailActivity.class, null);
		guide.findViewById(R.id.hospital_guide_location).performClick();
		HospitalChooseOnlineActivity choose = open(HospitalChooseOnlineActivity.class, next(guide, HospitalChooseOnlineActivity.class));
		ListView hospitals = (ListView) choose.findViewById(R.id.list_view);
		Until.met(() -> hospitals.getCount() == 3);
		hospitals.performItemClick(null, 1, 0);
		location = open(HospitalLocationActivity.class, next(choose, HospitalLocationActivity.class));
		marker = ((com.baidu.mapapi.map.MapView) location.findViewById(R.id.mapview)).getMap().getMarkers().get(0);
		// The expected title and latitude come from the chosen row itself, not from fixed values,
		// so the check holds whatever that row contains.
		ListItemHospital campus = (ListItemHospital) hospitals.getItemAtPosition(1);
		assertEquals(campus.hospital_name, marker.getTitle());
		assertEquals(Double.parseDouble(campus.latitude), marker.getPosition().latitude, 1e-9);
	}

	@Test
	public void aTapOnABuildingOfTheFloorMapListsItsFloors() {
		HospitalWebDetailActivity guide = open(HospitalWebDetailActivity.class, null);
		guide.findViewById(R.id.hospital_guide_floor).performClick();
		HospitalChooseOnlineActivity choose = open(HospitalChooseOnlineActivity.class, next(guide, HospitalChooseOnlineActivity.class));
		ListView hospitals = (ListView) choose.findViewById(R.id.list_view);
		Until.met(() -> hospitals.getCount() == 3);
		// Row 0 picks the first campus, whose floor map opens next.
		hospitals.performItemClick(null, 0, 0);
		HospitalViewActivity map = open(HospitalViewActivity.class, next(choose, HospitalViewActivity.class));

		// Plan point (160, 300) hits no building, so nothing starts. Point (100, 190) lies inside
		// a building and opens its floor list, with the building name in the "name" extra.
		tap(map, 160, 300);
		assertNull(shadowOf(map).getNextStartedActivity());
		tap(map, 100, 190);
		Intent intent = next(map, FloorListActivity.class);
		assertEquals("医技楼", intent.getStringExtra("name"));

		FloorListActivity floors = open(FloorListActivity.class, intent);
		assertEquals("医技楼", ((TextView) floors.findViewById(R.id.header_title)).getText().toString());
		StickyListHeadersListView list = (StickyListHeadersListView) floors.findViewById(R.id.list_view);
		// The building lists four entries, and the first is a floor model carrying a department
		// name.
		assertEquals(4, list.getAdapter().getCount());
		assertEquals("放射科", ((com.lanrelor.qingdao.model.ListItemFloorModel) list.getAdapter().getItem(0)).name);
	}

	/** A single tap on the map at (x, y) of its 320x568 plan. */
	private static void tap(HospitalViewActivity a, float x, float y) {
		ImageView image = (ImageView) a.findViewById(R.id.hospital_view_image);
		// The drawable bounds mapped through the image matrix give the rectangle the plan fills on
		// screen. Plan points scale into it: for a shown width of 640 at left 0, x = 100 becomes
		// 640 × 100 / 320 = 200.
		RectF shown = new RectF(image.getDrawable().getBounds());
		image.getImageMatrix().mapRect(shown);
		float px = shown.left + shown.width() * x / 320f;
		float py = shown.top + shown.height() * y / 568f;
		// Down and up share one position and are 50 ms apart, so together they read as one short
		// tap.
		long now = SystemClock.uptimeMillis();
		image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
		image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, px, py, 0));
		// Advances the main looper by 500 ms so that any handling the view posted with a delay has
		// run before the caller checks for a started activity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}
}
