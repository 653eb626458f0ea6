/*
 * Runs the radiology report list, a ReportRayListActivity whose ReportRayListFragment lives in
 * list_container; controller keeps the last activity built so that the helpers can find the
 * fragment and its views. The first page loads on start, and the next one loads only when the list
 * is scrolled to its end. breakServer() makes later requests fail by giving BackendServer an empty
 * data file through the backend.data property, which tearDown clears after every test. The restore
 * tests rebuild screens from a saved Bundle to check which fields survive.
 */
package com.lanrelor.qingdao.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.qingdao.R;
import com.pelvofen.updata.manager.UpdataConfig;

import java.io.File;
import java.io.FileWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import zj.health.patient.Until;

/**
 * The paged list framework (PagedItemFragment, RequestCallBackAdapter, BI) through the radiology
 * report list against the backend stand-in (12 reports of 张三, 10 a page). The screen is short
 * so that a page does not fit on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h300dp")
public class ReportRayListTest {

	/**
	 * Fresh directory per test for breakServer()'s data file, removed by JUnit afterwards.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private ActivityController<ReportRayListActivity> controller;

	@Before
	public void setUp() {
		UpdataConfig.getInstance(RuntimeEnvironment.getApplication()).setUrl(BackendServer.startOnce().baseUrl());
	}

	@After
	public void tearDown() {
		// Clears the data override so a broken server does not carry over into the next test.
		System.clearProperty("backend.data");
	}

	private ReportRayListActivity open(String name) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportRayListActivity.class);
		// Every screen here queries number 100001 with type 1; only the name varies.
		intent.putExtra("no", "100001").putExtra("name", name).putExtra("type", "1");
		// setup() takes the activity through create, start and resume, which starts the first page
		// request.
		controller = Robolectric.buildActivity(ReportRayListActivity.class, intent).setup();
		return controller.get();
	}

	private ReportRayListFragment fragment() {
		return (ReportRayListFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.list_container);
	}

	private View view(int id) {
		return fragment().getView().findViewById(id);
	}

	private int rows() {
		ListView list = (ListView) view(R.id.list_view);
		return list.getCount() - list.getFooterViewsCount();
	}

	private void scrollToEnd() {
		ListView list = (ListView) view(R.id.list_view);
		// Selecting the last data row brings the end of the list into view, which is what asks for
		// the next page.
		list.setSelection(rows() - 1);
	}

	/** The server fails every radiology request from now on. */
	private void breakServer() throws Exception {
		File dir = folder.newFolder();
		FileWriter out = new FileWriter(new File(dir, "rays.json"));
		// The empty object replaces the report data for every later request.
		out.write("{}");
		out.close();
		System.setProperty("backend.data", dir.getPath());
	}

	@Test
	public void pagesLoadOnScrollingToTheEndUntilTheLast() throws Exception {
		open("张三");
		Until.met(() -> rows() == 10);
		// settle waits without a condition, which gives an unwanted second request time to show
		// up.
		Until.settle(300);
		assertEquals("no next page before the end shows", 10, rows());

		scrollToEnd();
		Until.met(() -> rows() == 12);
		assertEquals(View.GONE, view(R.id.emptyview).getVisibility());

		// After all 12 rows, with the second page holding fewer than ten, breaking the server
		// makes any further request show up as an error toast; none may appear.
		breakServer();
		scrollToEnd();
		Until.settle(500);
		assertEquals("no request after the last page", 0, ShadowToast.shownToastCount());
		assertEquals(12, rows());
	}

	@Test
	public void anEmptyAnswerShowsTheEmptyText() {
		open("王五");
		TextView empty = (TextView) view(R.id.emptyview);
		// 王五 has no reports, so the empty view appears with its text and there are no rows.
		Until.met(() -> empty.getVisibility() == View.VISIBLE);
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.report_list_empty), empty.getText().toString());
		assertEquals(0, rows());
	}

	@Test
	public void aFailingAnswerIsToasted() throws Exception {
		breakServer();
		open("张三");
		// The failure is shown as a toast with the server's message, and the loading view is
		// hidden again.
		Until.met(() -> ShadowToast.shownToastCount() > 0);
		assertEquals("服务器错误", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, view(R.id.listview_loading).getVisibility());
	}

	/** A report list that the system restores keeps the keys it queries with (radiology and picture checks). */
	@Test
	public void aRestoredListKeepsItsQueryKeys() {
		open("张三");
		// Both list kinds must restore their name from saved state, and the checks list must also
		// restore its check_type.
		assertEquals("张三", ((ReportRayListFragment) restored(controller)).name);
		Intent checks = new Intent(RuntimeEnvironment.getApplication(), ReportChecksListActivity.class).putExtra("no_type", "1")
				.putExtra("no", "100001").putExtra("name", "张三").putExtra("check_type", "1");
		ReportChecksListFragment f = (ReportChecksListFragment) restored(Robolectric.buildActivity(ReportChecksListActivity.class, checks).setup());
		assertEquals("张三", f.name);
		assertEquals("1", f.check_type);
	}

	/** The list as the system restores it into a new screen from the saved state, before the screen puts its own. */
	private static Fragment restored(ActivityController<? extends FragmentActivity> c) {
		Bundle saved = new Bundle();
		// saveInstanceState writes the fragment's state into the bundle; create(saved) then brings
		// up a new activity of the same class and intent without start or resume, so the fragment
		// found is the one restored from the bundle.
		c.saveInstanceState(saved);
		return Robolectric.buildActivity(c.get().getClass(), c.get().getIntent()).create(saved).get()
				.getSupportFragmentManager().findFragmentById(R.id.list_container);
	}

	@Test
	public void extrasAreInjectedAndSavedStateWinsAfterRecreation() {
		ReportRayListActivity activity = open("张三");
		assertEquals("100001", activity.no);
		assertEquals("张三", fragment().name);
		assertEquals("1", fragment().type);

		// Changing the field before recreate shows that the saved state, not the unchanged intent
		// extra, sets the name of the new activity and of its fragment.
		activity.name = "李四";
		controller.recreate();
		assertTrue(controller.get() != activity);
		assertEquals("李四", controller.get().name);
		assertEquals("100001", controller.get().no);
		assertEquals("李四", fragment().name);
		// The new fragment still loads; with the name 李四 the list ends empty.
		Until.met(() -> view(R.id.emptyview).getVisibility() == View.VISIBLE);
	}
}
