/*
 * Checks the patient report search. ReportSearchActivity has one form per ViewPager page; search()
 * fills in the patient id on a page, submits it and returns the intent the tab started, which
 * ReportSearchTest.open turns into the list screen, and rows() waits for that list to load.
 */
package com.lanrelor.qingdao.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.model.KeyValueModel;
import com.pelvofen.updata.manager.UpdataConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import zj.health.patient.Until;

/**
 * The examinations (JC) and lab tests (JY) of a patient id: the tabs of ReportSearchActivity open
 * ReportListActivity, an examination opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportPatientListTest {

	@Before
	public void setUp() {
		// Points the app's request URL at the local BackendServer before any screen loads.
		UpdataConfig.getInstance(RuntimeEnvironment.getApplication()).setUrl(BackendServer.startOnce().baseUrl());
	}

	private static Intent search(ReportSearchActivity tabs, int page, String patientId) {
		ViewPager pager = (ViewPager) tabs.findViewById(R.id.pager);
		pager.setCurrentItem(page);
		// FragmentPagerAdapter tags each page's fragment as android:switcher:<pager
		// id>:<position>, so this finds the form of the chosen page once it is the current item.
		Fragment form = tabs.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
		((EditText) form.getView().findViewById(R.id.report_patient_id)).setText(patientId);
		form.getView().findViewById(R.id.submit).performClick();
		return shadowOf(tabs).getNextStartedActivity();
	}

	private static ListView rows(ReportListActivity list, int count) {
		ListView rows = (ListView) list.findViewById(R.id.list_view);
		// Footer views are subtracted so that count means data rows.
		Until.met(() -> rows.getCount() - rows.getFooterViewsCount() == count);
		return rows;
	}

	@Test
	public void thePatientsExaminationsAndLabTestsAreListedByTab() {
		ReportSearchActivity tabs = Robolectric.setupActivity(ReportSearchActivity.class);
		assertEquals("检验报告", ((ViewPager) tabs.findViewById(R.id.pager)).getAdapter().getPageTitle(1));

		// Page 1 is the lab tab; its list for P0001 has two rows, and the second is checked by
		// name.
		ReportListActivity labs = ReportSearchTest.open(search(tabs, 1, "P0001"));
		assertEquals("检验报告", ReportSearchTest.title(labs));
		ListView labRows = rows(labs, 2);
		assertEquals("肝功能", ((TextView) labRows.getAdapter().getView(1, null, labRows).findViewById(R.id.key)).getText().toString());

		ReportListActivity exams = ReportSearchTest.open(search(tabs, 0, "P0001"));
		assertEquals("检查报告", ReportSearchTest.title(exams));
		ListView examRows = rows(exams, 10);
		// Clicking the first examination opens its JC detail, whose first finding is checked.
		examRows.performItemClick(examRows.getAdapter().getView(0, null, examRows), 0, 0);
		ReportJCDetailActivity detail = ReportSearchTest.open(shadowOf(exams).getNextStartedActivity());
		ListView findings = (ListView) detail.findViewById(R.id.list_view);
		Until.met(() -> findings.getAdapter() != null);
		assertEquals("颅内未见明显异常。", ((KeyValueModel) findings.getAdapter().getItem(0)).value);
	}
}
