/*
 * Robolectric tests of finding a doctor against the test backend: department list, a department's
 * doctors, a doctor's detail with its booking dialog, and the doctor search. Every screen is
 * opened through the local open(), which records its controller in OPENED so that tearDown can
 * take each one through pause, stop and destroy. AppContext.isLogin is a static flag that is reset
 * both before and after each test, because one test sets it and it would otherwise carry over into
 * the next. Lists load in pages of 10, and pageToEnd scrolls to the last row of the first page to
 * load the rest.
 */
package zj.health.patient.activitys.hospital.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.register.RegisterOutpatientListActivity;
import com.lanrelor.qingdao.register.RegisterTimeDoctorActivity;
import com.lanrelor.qingdao.user.LoginActivity;
import com.pelvofen.updata.manager.UpdataConfig;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import zj.health.patient.AppContext;
import zj.health.patient.Until;

/**
 * Find a doctor against the backend stand-in: the departments (14, 10 a page), a department's
 * doctors (12 in 心内科), a doctor's detail and its booking dialog, the doctor search. The screen
 * is short so that a page does not fit on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h300dp")
public class FindDoctorTest {

	@Before
	public void setUp() {
		UpdataConfig.getInstance(RuntimeEnvironment.getApplication()).setUrl(BackendServer.startOnce().baseUrl());
		// Every test starts logged out unless it sets the flag itself.
		AppContext.isLogin = false;
	}

	/** Screens opened, paused and destroyed at the end so that none stays on the bus. */
	private static final List<ActivityController<?>> OPENED = new ArrayList<ActivityController<?>>();

	@After
	public void tearDown() {
		AppContext.isLogin = false;
		for (ActivityController<?> c : OPENED) {
			// Ends the lifecycle of every screen the test opened, then clears the shared list for
			// the next test.
			c.pause().stop().destroy();
		}
		OPENED.clear();
	}

	private static <T extends Activity> T open(Class<T> cls, Intent intent) {
		// Same as the shared helpers' open, except that the controller is kept for tearDown.
		ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
		OPENED.add(c);
		return c.get();
	}

	private static ListView list(Activity a) {
		return (ListView) a.findViewById(R.id.list_view);
	}

	private static int rows(Activity a) {
		// Footer views are excluded so that only data rows count.
		return list(a).getCount() - list(a).getFooterViewsCount();
	}

	private static void pageToEnd(Activity a, int all) {
		// Waits for the first page, then selects its last row, 9, which loads the next page:
		// departments go from 10 rows to 14, doctors from 10 to 12.
		Until.met(() -> rows(a) == 10);
		list(a).setSelection(9);
		Until.met(() -> rows(a) == all);
	}

	private static void item(Activity a, int position) {
		// Position is what the screens read; the id passed is always 0.
		list(a).performItemClick(null, position, 0);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static Intent next(Activity a, Class<?> cls) {
		// Consumes the started Intent, so each started screen can be checked only once.
		Intent intent = shadowOf(a).getNextStartedActivity();
		assertNotNull(intent);
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private static DoctorDetailActivity detail(Intent intent) {
		DoctorDetailActivity a = open(DoctorDetailActivity.class, intent);
		// The scroll view becomes visible only once the doctor's data has loaded.
		Until.met(() -> a.findViewById(R.id.doctor_detail_scroll).getVisibility() == View.VISIBLE);
		return a;
	}

	@Test
	public void departmentsThenItsDoctorsPageToTheEndAndOneOpensWithPhotoAndSchedule() {
		// Opened with a null Intent, since the department list needs no extras.
		DepartmentListActivity departs = open(DepartmentListActivity.class, null);
		pageToEnd(departs, 14);
		item(departs, 0);
		Intent intent = next(departs, DoctorListActivity.class);
		// Department 0 is 心内科, with id 101.
		assertEquals(101L, intent.getLongExtra("class_id", 0));

		DoctorListActivity doctors = open(DoctorListActivity.class, intent);
		assertEquals("心内科", text(doctors, R.id.header_title));
		pageToEnd(doctors, 12);
		item(doctors, 0);

		DoctorDetailActivity a = detail(next(doctors, DoctorDetailActivity.class));
		assertEquals("李静", text(a, R.id.doctor_detail_name));
		assertEquals("周一、周二、周三、周四、周五、周六、周日 上午、下午", text(a, R.id.doctor_detail_out_patient_time));
		assertEquals("9元", text(a, R.id.doctor_detail_out_patient_fee));
		// The photo counts as loaded once the image view holds a CacheableBitmapDrawable from the
		// bitmap cache library.
		Until.met(() -> a.imageView.getDrawable() instanceof uk.co.senab.bitmapcache.CacheableBitmapDrawable);
	}

	@Test
	public void bookingAsksToLogInFirstThenOffersTheDoctorsWaysToBook() {
		Intent intent = new Intent().putExtra("class_id", 2001L).putExtra("class_name", "李静");
		// A copy of the Intent gets the component set, so that it matches what a list tap would
		// start.
		DoctorDetailActivity a = detail(new Intent(intent).setClass(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class));
		a.findViewById(R.id.submit).performClick();
		// While logged out, booking opens the login screen with from = 1 instead of the dialog.
		assertEquals(1, next(a, LoginActivity.class).getIntExtra("from", 0));

		AppContext.isLogin = true;
		a.findViewById(R.id.submit).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(3, a.model.schedulings.size());
		// Dialog rows are driven through the activity's own item listener: row 0 books by
		// outpatient list, row 1 by time, and row 2 only closes the dialog.
		a.onItemClick(null, null, 0, 0);
		Intent booking = next(a, RegisterOutpatientListActivity.class);
		// Booking takes the department, hospital and doctor codes from the doctor's scheduling
		// data.
		assertEquals("0101", booking.getStringExtra("dept_code"));
		assertEquals("4", booking.getStringExtra("hospital_contrast_id"));
		assertEquals("D001", booking.getStringExtra("doct_contrast_id"));
		a.onItemClick(null, null, 1, 0);
		assertEquals("心内科", next(a, RegisterTimeDoctorActivity.class).getStringExtra("dept_name"));
		a.onItemClick(null, null, 2, 0);
		assertEquals(null, shadowOf(a).getNextStartedActivity());
		assertTrue(!dialog.isShowing());
	}

	@Test
	public void aDoctorWithoutSchedulesCannotBeBooked() {
		// Logged in first, so that the toast comes from the empty schedule and not from the login
		// check.
		AppContext.isLogin = true;
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class).putExtra("class_id", 2046L);
		DoctorDetailActivity a = detail(intent);
		assertEquals("暂无出诊安排", text(a, R.id.doctor_detail_out_patient_time));
		a.findViewById(R.id.submit).performClick();
		assertEquals(a.getString(R.string.tip_no_scheduling), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theRegistrationsDoctorIsShownByItsCodeWithoutBooking() {
		// Opened by doctor_contrast_id alone, without a class_id, and the booking button is
		// hidden.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class).putExtra("doctor_contrast_id", "D004");
		DoctorDetailActivity a = detail(intent);
		assertEquals("陈军", text(a, R.id.doctor_detail_name));
		assertEquals(View.GONE, a.findViewById(R.id.submit).getVisibility());
	}

	@Test
	public void searchingAgainReplacesTheResultsInPlaceAndAnEmptyBoxOnlyTips() {
		DepartmentListActivity departs = open(DepartmentListActivity.class, null);
		((TextView) departs.findViewById(R.id.search_text)).setText("李");
		departs.findViewById(R.id.search_button).performClick();
		DoctorSearchActivity search = open(DoctorSearchActivity.class, next(departs, DoctorSearchActivity.class));
		Until.met(() -> rows(search) == 3);

		((TextView) search.findViewById(R.id.search_text)).setText("王");
		search.findViewById(R.id.search_button).performClick();
		// text() finds the first doctor_name view, which is the first row, so the wait also proves
		// the rows were replaced.
		Until.met(() -> rows(search) == 2 && text(search, R.id.doctor_name).contains("王"));
		// The new search runs in the same screen and starts nothing.
		assertEquals(null, shadowOf(search).getNextStartedActivity());

		((TextView) search.findViewById(R.id.search_text)).setText("");
		search.findViewById(R.id.search_button).performClick();
		assertEquals(search.getString(R.string.doctor_search_tip), ShadowToast.getTextOfLatestToast());
		// An empty box shows a tip toast and keeps the previous two rows.
		assertEquals(2, rows(search));

		((TextView) search.findViewById(R.id.search_text)).setText("无此人");
		search.findViewById(R.id.search_button).performClick();
		TextView empty = (TextView) search.findViewById(R.id.emptyview);
		Until.met(() -> empty.getVisibility() == View.VISIBLE);
		assertEquals(search.getString(R.string.doctor_search_nodata), empty.getText().toString());
	}

	@Test
	public void aSearchOpenedWithoutAKeywordSearchesWhatIsTyped() {
		DoctorSearchActivity search = open(DoctorSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), DoctorSearchActivity.class));
		// With no keyword the screen still loads a first page of ten doctors before anything is
		// typed.
		Until.met(() -> rows(search) == 10);
		((TextView) search.findViewById(R.id.search_text)).setText("王");
		search.findViewById(R.id.search_button).performClick();
		Until.met(() -> rows(search) == 2 && text(search, R.id.doctor_name).contains("王"));
	}
}
