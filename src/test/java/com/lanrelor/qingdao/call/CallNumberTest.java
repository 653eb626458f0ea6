/*
 * Robolectric tests that start the call-number screens against a local backend and read their list
 * rows. They fill in a card number and a name, tap submit, open the activity started next, wait
 * until its list holds the expected rows, and then check the views the adapter builds. The search
 * screen is opened with type 5, and the list screen is also opened directly.
 */
package com.lanrelor.qingdao.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.report.ReportSearchMainActivity;
import com.pelvofen.updata.manager.UpdataConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import zj.health.patient.Until;

import static com.lanrelor.qingdao.report.ReportSearchTest.intent;
import static com.lanrelor.qingdao.report.ReportSearchTest.open;
import static com.lanrelor.qingdao.report.ReportSearchTest.title;

/**
 * The call-number query by card number and name, from the search screen (type 5, api.qd.seq) and
 * from its own screen (api.qd.query.no): one row per queue that holds the patient's ticket.
 */
@RunWith(RobolectricTestRunner.class)
public class CallNumberTest {

	@Before
	public void setUp() {
		// Before each test the update config's URL is pointed at the local backend, started once
		// for all tests, so the screens' requests reach it.
		UpdataConfig.getInstance(RuntimeEnvironment.getApplication()).setUrl(BackendServer.startOnce().baseUrl());
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static ListView rows(Activity activity, int count) {
		ListView list = (ListView) activity.findViewById(R.id.list_view);
		// Loading is asynchronous, so this polls until the adapter is set and holds count data
		// rows. Footer rows are subtracted because paged lists add a loading footer.
		Until.met(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getFooterViewsCount() == count);
		return list;
	}

	@Test
	public void theSearchScreenShowsEachQueueOfThePatient() {
		ReportSearchMainActivity search = open(intent(ReportSearchMainActivity.class).putExtra("type", 5));
		assertEquals("排队叫号查询", title(search));
		// Type 5 hides the radio group of the search screen.
		assertEquals(View.GONE, search.findViewById(R.id.radio_group).getVisibility());
		((EditText) search.findViewById(R.id.report_input_1)).setText("8000001");
		((EditText) search.findViewById(R.id.report_input_2)).setText("张三");
		search.findViewById(R.id.submit).performClick();
		CallNumberActivity queues = open(shadowOf(search).getNextStartedActivity());
		// The queue screen's title is the patient name typed in the second field.
		assertEquals("张三", title(queues));
		ListView list = rows(queues, 2);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("内科", text(row, R.id.call_number_dept));
		assertEquals("王明", text(row, R.id.call_number_doctor));
		int current = Integer.parseInt(text(row, R.id.call_number_current_number));
		// The previous number label must be the current number minus one, so the test parses the
		// current number first.
		assertEquals("上一号：" + (current - 1), text(row, R.id.call_number_pre_number));
		assertEquals("外科", text(list.getAdapter().getView(1, null, list), R.id.call_number_dept));
	}

	@Test
	public void anUnknownCardShowsTheEmptyText() {
		// This screen takes the card number in dept_code and the name in dept_name. The backend
		// has no queue for this card, so the list stays empty.
		CallNumberActivity queues = open(intent(CallNumberActivity.class).putExtra("dept_code", "8000009").putExtra("dept_name", "张三"));
		TextView empty = (TextView) queues.findViewById(R.id.emptyview);
		// Waits for dismiss to show the empty text before checking it.
		Until.met(() -> empty.isShown());
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.list_no_data), empty.getText().toString());
	}

	@Test
	public void theQueryScreenListsTheQueuesToo() {
		CallNumberMainActivity query = open(intent(CallNumberMainActivity.class));
		assertEquals("排队叫号查询", title(query));
		((EditText) query.findViewById(R.id.callnumber_treadcard)).setText("8000002");
		// With only the card number typed, submit stays disabled; the name field enables it.
		assertFalse(query.findViewById(R.id.submit).isEnabled());
		((EditText) query.findViewById(R.id.callnumber_name)).setText("李四");
		query.findViewById(R.id.submit).performClick();
		CallNumberListActivity list = open(shadowOf(query).getNextStartedActivity());
		ListView rows = rows(list, 1);
		View row = rows.getAdapter().getView(0, null, rows);
		// The row's text must carry the number formed from the digits of the depart field, plus
		// one.
		assertEquals(text(row, R.id.call_number_text),
				"第" + (Integer.parseInt(text(row, R.id.call_number_depart).replaceAll("\\D", "")) + 1) + "号");
	}
}
