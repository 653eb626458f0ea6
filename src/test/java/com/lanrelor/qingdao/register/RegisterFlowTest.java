/*
 * Drives the appointment screens of a Robolectric app against a local BackendServer, using the
 * screen helpers inherited from ScreenStack (open, next, click, type, row and the like) to step
 * from one started activity to the next. Most tests first create a fresh account with account(),
 * which calls the server APIs directly through post() and then sets the login state in AppContext
 * and AppConfig, so each test's bookings belong to a new phone number. Tests that need a schedule
 * fetch one from the server with schedule() and build the submit screen's intent with form(),
 * which skips the list screens. Other tests work on the data layer or on an adapter alone.
 */
package com.lanrelor.qingdao.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.adapter.ListItemRegisterDoctorAdapter;
import com.lanrelor.qingdao.db.RegisterHistory;
import com.lanrelor.qingdao.floor.HospitalViewActivity3;
import com.lanrelor.qingdao.model.ListItemDoctorSchedulingModel;
import com.lanrelor.qingdao.model.ListItemRegisterDoctor;
import com.lanrelor.qingdao.model.ListItemScheduleQueues;
import com.lanrelor.qingdao.model.ListItemSchedulesModel;
import com.lanrelor.qingdao.model.RegisterInfoModel;
import com.lanrelor.qingdao.out.UserOutRegisterDetail2Activity;
import com.lanrelor.qingdao.out.UserOutRegisterDetailActivity;
import com.lanrelor.qingdao.out.UserOutRegisterHistoryActivity;
import com.lanrelor.qingdao.out.UserOutRegisterSubmitActivity;
import com.lanrelor.qingdao.user.LoginActivity;
import com.lanrelor.qingdao.user.UpdateUserInfoActivity;
import com.lanrelor.qingdao.user.UserRegisterDetailActivity;
import com.pelvofen.widget.LinearListView;
import com.pelvofen.widget.treeview.TreeView;

import java.io.File;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.UserApis;
import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.ScreenStack;
import zj.health.patient.Until;

/**
 * Appointment registration through the screens against the backend stand-in, as a new user goes:
 * both booking flows, saved patients, refusals, the user's bookings and the card application.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterFlowTest extends ScreenStack {

	/**
	 * ID card stored in the logged-in user's profile by profile() and sent with the orders made
	 * through post().
	 */
	private static final String ID_CARD = "370202198001011232";
	/**
	 * ID card of the saved patient; patient() gives every record it builds this number, so two
	 * updates land on the same record.
	 */
	private static final String PATIENT = "370211199007120043";
	/**
	 * Counter shared by all tests of the class and added to the clock in account(), so two
	 * accounts made in the same microsecond still get different phone numbers.
	 */
	private static int phones;

	/**
	 * Phone number of the account the current test made; account() sets it, and it is both checked
	 * on the submit form and used as the key for SMS codes.
	 */
	private String phone;

	/** Log in and a full profile first; the chosen hospital's doctors only; a chosen time; the result. */
	@Test
	public void normalBookingFromTheNoticeToTheResult() throws Exception {
		// With nobody logged in, the notice's submit button sends the user to the login screen.
		open(RegisterNoteActivity.class, null);
		click(R.id.register_note_submit_1);
		assertEquals(LoginActivity.class.getName(), shadowOf(top()).getNextStartedActivity().getComponent().getClassName());
		// Logged in but without profile(), the same button asks for the profile instead.
		account(false);
		click(R.id.register_note_submit_1);
		assertEquals(UpdateUserInfoActivity.class.getName(), shadowOf(top()).getNextStartedActivity().getComponent().getClassName());
		profile();
		// The third press, now logged in with a full profile, leads on to the hospital choice.
		click(R.id.register_note_submit_1);

		HospitalChooseOnlineActivity hospitals = next(HospitalChooseOnlineActivity.class);
		// Until.met waits for the asynchronous list to fill; the three hospitals come from the
		// server's register data.
		Until.met(() -> hospitals.listview.getCount() == 3);
		item(hospitals.listview, 1);
		next(RegisterDepartListActivity.class);
		ListView departs = (ListView) top().findViewById(R.id.list_view);
		Until.met(() -> departs.getCount() == 6);
		// Typing into the search field filters the six departments down to the two whose names
		// contain the term.
		type(R.id.search_text, "内科");
		Until.met(() -> departs.getCount() == 2);
		assertEquals("心内科", ((TextView) departs.getAdapter().getView(0, null, departs)).getText().toString());
		item(departs, 0);

		RegisterOutpatientListActivity schedules = next(RegisterOutpatientListActivity.class);
		Until.met(() -> schedules.tree.getAdapter() != null);
		assertEquals(View.GONE, schedules.empty.getVisibility());
		// Ids of the doctors that the register data lists for yq_code 7 and dept_code 0101; every
		// schedule row shown must belong to one of them.
		Set<String> doctors = doctorsOf("7", "0101");
		// Walking from the last row to the first leaves free at the lowest index whose schedule
		// has more than one queue, which the time popup below needs because it picks the second
		// queue; if no row qualifies, free stays -1.
		int free = -1;
		for (int i = schedules.tree.getAdapter().getCount() - 1; i >= 0; i--) {
			ListItemSchedulesModel m = (ListItemSchedulesModel) schedules.tree.getItemAtPosition(i);
			assertTrue(m.doctor_id, doctors.contains(m.doctor_id));
			free = m.queues.size() > 1 ? i : free;
		}
		// Calls the listener directly with the chosen position instead of tapping a tree row.
		schedules.onItemClick(null, null, free, 0);

		RegisterSubmitActivity submit = next(RegisterSubmitActivity.class);
		// The submit form is prefilled from the stored profile and the account's phone.
		assertEquals("王小明", text(R.id.register_submit_name));
		assertEquals(phone, text(R.id.register_submit_phone));
		click(R.id.register_submit_doctor_admit_date);
		// The time choices open in a popup window; picking position 1 must put that queue's time
		// on the date field.
		ListView times = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list_view);
		times.performItemClick(null, 1, 1);
		ListItemScheduleQueues chosen = submit.model.queues.get(1);
		assertEquals(chosen.time, text(R.id.register_submit_doctor_admit_date));
		click(R.id.submit);

		// Row 8 of the result screen shows the queue number followed by 号, and row 3 shows the
		// chosen time.
		next(RegisterDetailActivity.class);
		assertEquals(chosen.queue_no + "号", row(8));
		assertEquals(chosen.time, row(3));
		click(R.id.submit);
		// The last button returns to the home screen, which is checked here by its full class
		// name.
		assertEquals("zj.health.patient.activitys.HomeActivity", shadowOf(top()).getNextStartedActivity().getComponent().getClassName());
	}

	/** The time-slot flow with its captcha and SMS code; the patient is saved with the card. */
	@Test
	public void timeSlotBookingWithTheCodes() throws Exception {
		// account(true) logs in with a full profile, so the notice leads straight to the hospital
		// list.
		account(true);
		open(RegisterTimeNoteActivity.class, null);
		// The open control shows the notice's hidden extra text before the test continues.
		click(R.id.register_note_open);
		assertEquals(View.VISIBLE, top().findViewById(R.id.register_note_more).getVisibility());
		click(R.id.register_note_submit_1);
		HospitalChooseOnlineActivity hospitals = next(HospitalChooseOnlineActivity.class);
		Until.met(() -> hospitals.listview.getCount() == 3);
		item(hospitals.listview, 0);
		next(RegisterTimeDepartListActivity.class);
		ListView departs = (ListView) top().findViewById(R.id.list_view);
		Until.met(() -> departs.getCount() == 6);
		item(departs, 0);
		RegisterTimeDoctorActivity doctors = next(RegisterTimeDoctorActivity.class);
		Until.met(() -> doctors.listview.getAdapter() != null && doctors.listview.getCount() > 0);
		item(doctors.listview, 0);

		RegisterTimeSubmitActivity submit = next(RegisterTimeSubmitActivity.class);
		// The submit screen fetches a picture captcha by itself; UUID is set once it arrives, and
		// UserApis.code gives the code the server expects for it.
		Until.met(() -> submit.UUID != null);
		type(R.id.user_valid_img, UserApis.code(submit.UUID));
		type(R.id.register_doctor_treate_card, "T100200");
		// Asks for the SMS code, which needs the captcha code typed above.
		click(R.id.register_submit_v);
		// Waiting for both the server-side code of the phone and the toast makes sure the request
		// finished before the code is read.
		Until.met(() -> UserApis.code(phone) != null && ShadowToast.showedToast(str(R.string.user_sms_msg)));
		type(R.id.register_submit_valid, UserApis.code(phone));
		click(R.id.submit);

		next(RegisterTimeDetailActivity.class);
		// Row 3 of the result is the admission date of the booked slot, and row 7 is the number
		// ending in 号.
		assertEquals(submit.model.admit_date, row(3));
		assertTrue(row(7).endsWith("号"));
		// Submitting also saved the patient locally, with the typed treatment card as treate_id.
		assertEquals("T100200", RegisterHistory.queryAll(top()).get(0).treate_id);
	}

	/** Add, edit, pick (a woman stays a woman) and delete a saved patient. */
	@Test
	public void savedPatientsAreAddedPickedAndDeleted() throws Exception {
		account(true);
		// Opens the submit screen directly with a schedule of dept 0101, without going through the
		// lists.
		RegisterSubmitActivity submit = open(RegisterSubmitActivity.class, form(schedule("0101")));
		// The form starts with the male option checked; the check at the end shows that picking a
		// saved patient switches it.
		assertTrue(submit.man.isChecked());
		click(R.id.register_history);
		RegisterHistoryListActivity list = next(RegisterHistoryListActivity.class);
		// The request intent is kept so the list's result can be delivered to the submit screen by
		// hand later, since Robolectric does not route results between activities by itself.
		Intent request = shadowOf(submit).getNextStartedActivityForResult().intent;
		assertEquals(View.VISIBLE, list.emptyView.getVisibility());

		click(R.id.submit);
		next(RegisterHistoryPatientInfoActivity.class);
		// A new patient is entered on the info screen, with the second sex option checked.
		type(R.id.user_register_history_name, "李梅");
		((CompoundButton) top().findViewById(R.id.user_register_history_sex_1)).setChecked(true);
		type(R.id.user_register_history_idcard, PATIENT);
		type(R.id.user_register_history_phone, "13900001111");
		click(R.id.submit);
		// Saving finishes the info screen; back() then returns to the list, which must show the
		// one new row.
		Until.met(top()::isFinishing);
		back();
		assertEquals(1, list.listview.getCount());

		// Each row has its own edit button; pressing it reopens the info screen filled with that
		// patient.
		View row = list.listview.getAdapter().getView(0, null, list.listview);
		row.findViewById(R.id.submit).performClick();
		next(RegisterHistoryPatientInfoActivity.class);
		assertEquals("李梅", text(R.id.user_register_history_name));
		type(R.id.user_register_history_address, "青岛市崂山区");
		click(R.id.submit);
		Until.met(top()::isFinishing);
		back();

		// Picking a row ends the list with result code 1003 and the patient in the result intent.
		item(list.listview, 0);
		assertEquals(1003, shadowOf(list).getResultCode());
		Intent picked = shadowOf(list).getResultIntent();
		back();
		// Delivering that result fills the form with the patient, including the address added by
		// the edit and the female option.
		shadowOf(submit).receiveResult(request, 1003, picked);
		assertEquals("李梅", text(R.id.register_submit_name));
		assertEquals("青岛市崂山区", text(R.id.register_submit_address));
		assertTrue(submit.feman.isChecked());

		click(R.id.register_history);
		list = next(RegisterHistoryListActivity.class);
		// A long press asks for confirmation; the positive button deletes the patient from both
		// the list and local storage.
		list.listview.getOnItemLongClickListener().onItemLongClick(list.listview, null, 0, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ListView rows = list.listview;
		Until.met(() -> rows.getCount() == 0);
		assertTrue(RegisterHistory.queryAll(list).isEmpty());
	}

	/** What one flow saves of a patient is kept when the other flow saves its own fields. */
	@Test
	public void savedPatientRoundTripKeepsTheOtherFlowsFields() {
		// Both records share PATIENT's ID card, so the second update merges into the first.
		RegisterHistory normal = patient("王芳");
		normal.address = "青岛市市北区";
		normal.sex = "2";
		// The first update stores an address and a sex, as the normal flow would.
		RegisterHistory.update(RuntimeEnvironment.getApplication(), normal);
		RegisterHistory timeSlot = patient("王芳芳");
		timeSlot.treate_id = "T7";
		// The second update stores only a new name and treate_id, as the time-slot flow would.
		RegisterHistory.update(RuntimeEnvironment.getApplication(), timeSlot);

		List<RegisterHistory> all = RegisterHistory.queryAll(RuntimeEnvironment.getApplication());
		// One record remains: the later name wins, while the fields the later record left unset
		// keep their earlier values.
		assertEquals(1, all.size());
		assertEquals("王芳芳", all.get(0).name);
		assertEquals("青岛市市北区", all.get(0).address);
		assertEquals("2", all.get(0).sex);
		assertEquals("T7", all.get(0).treate_id);
		// delete removes the merged record and leaves storage empty.
		RegisterHistory.delete(RuntimeEnvironment.getApplication(), all.get(0));
		assertTrue(RegisterHistory.queryAll(RuntimeEnvironment.getApplication()).isEmpty());
	}

	/** A number someone took meanwhile, a missing field and a wrong ID card are refused. */
	@Test
	public void takenNumberAndBadFormAreRefused() throws Exception {
		account(true);
		// The same intent is used twice, so the second submit asks for a queue number that the
		// first already booked.
		Intent form = form(schedule("0102"));
		open(RegisterSubmitActivity.class, form);
		click(R.id.submit);
		next(RegisterDetailActivity.class);

		open(RegisterSubmitActivity.class, form);
		click(R.id.submit);
		// The server refuses with this message, which is shown as a toast, and no result screen
		// starts.
		Until.met(() -> "该号已被预约，请选择其他号源".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(top()).getNextStartedActivity());

		// Emptying a required field disables the submit button at once.
		type(R.id.register_submit_address, "");
		assertFalse(top().findViewById(R.id.submit).isEnabled());
		type(R.id.register_submit_address, "青岛市市南区");
		// An ID card that differs from ID_CARD only in its last digit is refused on submit with
		// the valid_idcard text.
		type(R.id.register_submit_idcard, "370202198001011231");
		click(R.id.submit);
		assertEquals(str(R.string.valid_idcard), ShadowToast.getTextOfLatestToast());
	}

	/** Both bookings are listed; one gets a treatment card, after which it is no longer offered. */
	@Test
	public void myBookingsAndTheCardApplication() throws Exception {
		account(true);
		// Books both kinds of appointment through the API, so the user's list has two entries: a
		// normal order on the first queue of a dept 0105 schedule, and a time-slot order with that
		// department's first doctor.
		JSONObject s = schedule("0105");
		post("api.qd.order", "schedult_id", s.optString("schedult_id"), "queue_no", s.optJSONArray("times").optJSONObject(0).optString("queue_no"),
				"name", "王小明", "phone", phone, "id_card", ID_CARD, "gender", "M");
		JSONObject slot = post("api.qd.doctors.pt", "dept_code", "0105", "yq_code", "4").optJSONArray("doctors").optJSONObject(0);
		// The time-slot order needs a captcha-checked SMS code, requested here with type 1,
		// whereas account() registers with type 0.
		JSONObject captcha = post("api.picture.valid");
		post("api.regist.valid", "type", "1", "phone", phone, "uuid", captcha.optString("uuid"),
				"picture_valid", UserApis.code(captcha.optString("uuid")));
		post("api.qd.order.pt", "row_id", slot.optString("row_id"), "trmt_card", "T1", "name", "王小明", "phone", phone,
				"id_card", ID_CARD, "valid", UserApis.code(phone));

		open(UserOutRegisterHistoryActivity.class, null);
		ListView orders = (ListView) top().findViewById(R.id.list_view);
		// rows() leaves out header and footer views, so the wait is for the two orders themselves.
		Until.met(() -> rows(orders) == 2);
		item(orders, 0);
		next(UserOutRegisterDetailActivity.class);
		// The detail fills a LinearListView; seven rows mean it has loaded, and row 1 shows the
		// doctor of the normal booking.
		Until.met(() -> ((LinearListView) top().findViewById(R.id.list_view)).getChildCount() == 7);
		assertEquals(s.optString("doctor_name"), row(1));
		// The apply button starts the card screen for a result; the test opens that screen itself
		// with the same intent.
		click(R.id.submit);
		Activity detail = top();
		Intent request = shadowOf(detail).getNextStartedActivityForResult().intent;
		open(UserOutRegisterSubmitActivity.class, request);
		type(R.id.user_treate_card, "T900");
		click(R.id.submit);
		Until.met(top()::isFinishing);
		// A successful application finishes with RESULT_OK and starts the second detail screen.
		assertEquals(Activity.RESULT_OK, shadowOf(top()).getResultCode());
		assertEquals(UserOutRegisterDetail2Activity.class.getName(), shadowOf(top()).getNextStartedActivity().getComponent().getClassName());
		back();
		// Delivering RESULT_OK to the detail screen hides its apply button.
		shadowOf(detail).receiveResult(request, Activity.RESULT_OK, null);
		assertEquals(View.GONE, detail.findViewById(R.id.submit).getVisibility());

		// With type 1 the list shows the other view of the user's bookings; its detail has eleven
		// rows, with the last one reporting the applied card, and no apply button.
		open(UserOutRegisterHistoryActivity.class, new Intent().putExtra("type", 1));
		ListView mine = (ListView) top().findViewById(R.id.list_view);
		Until.met(() -> rows(mine) == 2);
		item(mine, 0);
		next(UserRegisterDetailActivity.class);
		Until.met(() -> ((LinearListView) top().findViewById(R.id.list_view)).getChildCount() == 11);
		assertEquals("已申请就诊卡", row(10));
		assertEquals(View.GONE, top().findViewById(R.id.submit).getVisibility());
	}

	/** New doctors in the schedule tree ask for their own schedules, not keep the previous doctors'. */
	@Test
	public void newDoctorsDropThePreviousSchedules() throws Exception {
		// The adapter is built on a bare TreeView; no screen is involved.
		ListItemRegisterDoctorAdapter adapter = new ListItemRegisterDoctorAdapter(new TreeView(RuntimeEnvironment.getApplication()),
				RuntimeEnvironment.getApplication());
		ArrayList<ListItemRegisterDoctor> doctors = new ArrayList<ListItemRegisterDoctor>();
		doctors.add(new ListItemRegisterDoctor(new JSONObject().put("doctor_name", "张医生")));
		adapter.setItems(doctors);
		ArrayList<ListItemDoctorSchedulingModel> days = new ArrayList<ListItemDoctorSchedulingModel>();
		days.add(new ListItemDoctorSchedulingModel(new JSONObject().put("clinic_date", "2014-03-01")));
		// Group 0 gets one scheduling day as its children.
		adapter.addChild(0, days);
		ArrayList<ListItemRegisterDoctor> others = new ArrayList<ListItemRegisterDoctor>();
		others.add(new ListItemRegisterDoctor(new JSONObject().put("doctor_name", "李医生")));
		// Replacing the doctors must drop the children loaded for the old group 0.
		adapter.setItems(others);
		assertEquals(0, adapter.getChildrenCount(0));
	}

	/** A fourth campus, which has no floor plan, opens the screen that says so. */
	@Test
	public void aFourthCampusOpensTheNoFloorPlanScreen() throws Exception {
		// Copies the register data and adds a fourth hospital with id 9.
		JSONObject data = BackendServer.data("register");
		data.optJSONArray("hospitals").put(new JSONObject().put("hospital_id", "9").put("hospital_name", "北院区"));
		File dir = Files.createTempDirectory("backend").toFile();
		Files.write(new File(dir, "register.json").toPath(), data.toString().getBytes("UTF-8"));
		// The backend.data property points BackendServer at the temporary directory; clearing it
		// in finally, even when an assertion fails, keeps it from reaching later tests.
		System.setProperty("backend.data", dir.getPath());
		try {
			// Opened with type 3, choosing the fourth row (index 3) must open
			// HospitalViewActivity3.
			HospitalChooseOnlineActivity hospitals = open(HospitalChooseOnlineActivity.class,
					new Intent(RuntimeEnvironment.getApplication(), HospitalChooseOnlineActivity.class).putExtra("type", 3));
			Until.met(() -> hospitals.listview.getCount() == 4);
			item(hospitals.listview, 3);
			next(HospitalViewActivity3.class);
		} finally {
			System.clearProperty("backend.data");
		}
	}

	// ---- helpers

	/** A new account through the stand-in, logged in as the login screen does; with or without a profile. */
	private void account(boolean full) throws Exception {
		// Builds 137 followed by eight digits from the microsecond clock plus the counter, modulo
		// 10^8; for example, a sum of 123456789012 gives 56789012 and the phone 13756789012, and
		// %08d pads short remainders with zeros.
		phone = String.format("137%08d", (System.nanoTime() / 1000 + phones++) % 100000000);
		// Registration needs an SMS code, and asking for one needs the picture code of a fresh
		// captcha; UserApis.code returns the code the server issued for a key.
		JSONObject captcha = post("api.picture.valid");
		post("api.regist.valid", "type", "0", "phone", phone, "uuid", captcha.optString("uuid"),
				"picture_valid", UserApis.code(captcha.optString("uuid")));
		post("api.user.regist", "phone", phone, "password", "secret1", "valid", UserApis.code(phone));
		// Storing the session makes later post() calls send it, so they run as this user.
		AppContext.session = post("api.user.login", "phone", phone, "password", "secret1").optString("session");
		AppContext.isLogin = true;
		AppConfig.getInstance(RuntimeEnvironment.getApplication()).setUserName(phone);
		// Without full the user has no profile, which the first test uses to reach
		// UpdateUserInfoActivity.
		if (full) {
			profile();
		}
	}

	/**
	 * Fills the profile that the submit form is prefilled from: real name, ID card and address are
	 * stored encrypted under these keys, and sex is stored plainly.
	 */
	private void profile() {
		AppConfig conf = AppConfig.getInstance(RuntimeEnvironment.getApplication());
		conf.storeEncrypt("real_name", "王小明");
		conf.storeEncrypt("id_card", ID_CARD);
		conf.storeEncrypt("addresss", "青岛市市南区");
		conf.set("user_sex", "1");
	}

	/** The first coming schedule of hospital 4's department that has free numbers. */
	private JSONObject schedule(String dept) throws Exception {
		// The server groups schedules by day; each entry of a day lists its free queue numbers in
		// times.
		JSONArray groups = post("api.qd.schedules", "dept_code", dept, "yq_code", "4").optJSONArray("schedules");
		for (int i = 0; i < groups.length(); i++) {
			JSONArray day = groups.optJSONObject(i).optJSONArray("schedule");
			for (int j = 0; j < day.length(); j++) {
				if (day.optJSONObject(j).optJSONArray("times").length() > 0) {
					return day.optJSONObject(j);
				}
			}
		}
		// Reaching this line means no entry of the department had a free number, so the test fails
		// instead of booking nothing.
		throw new AssertionError("no free schedule of " + dept);
	}

	/** The submit screen's intent for a schedule, as the schedule list builds it. */
	private static Intent form(JSONObject s) {
		// ListItemSchedulesModel parses the JSON, and its fields are copied one by one, with
		// order_date going to admit_date and dept_code to deprt_code.
		ListItemSchedulesModel m = new ListItemSchedulesModel(s);
		RegisterInfoModel model = new RegisterInfoModel();
		model.schedult_id = m.schedult_id;
		model.admit_date = m.order_date;
		model.deprt_code = m.dept_code;
		model.dept_name = m.dept_name;
		model.doctor_name = m.doctor_name;
		model.doctor_id = m.doctor_id;
		model.doctor_title = m.doctor_title;
		model.fee = m.fee;
		model.queues = m.queues;
		return new Intent(RuntimeEnvironment.getApplication(), RegisterSubmitActivity.class).putExtra("model", model);
	}

	/**
	 * Every record gets the same ID card and phone, so records differ only in the fields a test
	 * sets.
	 */
	private static RegisterHistory patient(String name) {
		RegisterHistory h = new RegisterHistory();
		h.idcard = PATIENT;
		h.name = name;
		h.phone = "13900001111";
		return h;
	}

	private static Set<String> doctorsOf(String hospital, String dept) {
		// Reads the register data straight from BackendServer instead of through an API.
		JSONArray all = BackendServer.<JSONObject>data("register").optJSONArray("doctors");
		Set<String> ids = new HashSet<String>();
		for (int i = 0; i < all.length(); i++) {
			JSONObject d = all.optJSONObject(i);
			// Both codes must match, so a doctor of the same department at another hospital is
			// left out.
			if (hospital.equals(d.optString("yq_code")) && dept.equals(d.optString("dept_code"))) {
				ids.add(d.optString("doctor_id"));
			}
		}
		return ids;
	}

	/** One call to the stand-in with the session of the logged-in user; fails unless it succeeds. */
	private static JSONObject post(String api, String... params) throws Exception {
		// params come in name/value pairs: index 0 is a name, 1 its value, and so on; an odd count
		// would throw on the last name.
		JSONObject p = new JSONObject();
		for (int i = 0; i < params.length; i += 2) {
			p.put(params[i], params[i + 1]);
		}
		JSONObject data = new JSONObject().put("api_name", api).put("params", p);
		// putOpt leaves out the session while none is set, as before the first login.
		data.putOpt("session", AppContext.session);
		HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.startOnce().baseUrl()).openConnection();
		c.setDoOutput(true);
		// The request is a form body with the JSON envelope URL-encoded under requestData.
		c.getOutputStream().write(("requestData=" + URLEncoder.encode(data.toString(), "UTF-8")).getBytes("UTF-8"));
		// The \A delimiter makes Scanner return the whole response as one token.
		JSONObject answer = new JSONObject(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next());
		// Fails with the server's return_msg unless return_code is 200, so callers only ever
		// receive the return_params of successful answers.
		assertEquals(answer.optString("return_msg"), 200, answer.optInt("return_code"));
		return answer.optJSONObject("return_params");
	}

	private static void item(ListView list, int position) {
		// Builds the row's view itself and passes it with the row's position and id, as a real tap
		// would.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
	}

	private static int rows(ListView list) {
		// Header and footer views count as items in a ListView, so they are subtracted to get the
		// data rows.
		return list.getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount();
	}

	/** The value of a detail screen's row. */
	private String row(int n) {
		// Detail screens show their label and value rows in the list_view group; child n's value
		// view holds the text.
		ViewGroup rows = (ViewGroup) top().findViewById(R.id.list_view);
		return ((TextView) rows.getChildAt(n).findViewById(R.id.value)).getText().toString();
	}
}
