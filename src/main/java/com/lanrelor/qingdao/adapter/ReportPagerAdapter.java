/*
 * Supplies the pages of a ViewPager: one ReportSearchFragment per entry of TITLES, with its
 * position passed on as the search type, and the matching string resource as the tab title.
 */
package com.lanrelor.qingdao.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.report.ReportSearchFragment;

import zj.health.patient.AppContext;

/**
 * The two tabs of the report search by patient: examinations (ReportListActivity type 0) and lab
 * tests (type 1).
 */
public class ReportPagerAdapter extends FragmentPagerAdapter {

	/**
	 * Index 0 is examinations and index 1 lab tests; the length decides the page count.
	 */
	private static final int[] TITLES = {R.string.report_jcd_list, R.string.report_jyd_list};

	public ReportPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		return ReportSearchFragment.newInstance(position);
	}

	@Override
	public int getCount() {
		return TITLES.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return AppContext.appContext().getString(TITLES[position]);
	}
}
