/*
 * Shows the list of checks for one record. The four strings come from the launching Intent, or
 * from saved state after recreation. The header title is chosen by check_type, and a
 * ReportChecksListFragment built from those strings fills the list container.
 */
package com.lanrelor.qingdao.report;

import android.content.Intent;
import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;
import com.pelvofen.analytics.Analytics;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportChecksListActivity extends BaseFragmentActivity {
	String no_type;
	String name;
	String no;
	String check_type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		// init must run before initUI, because both the title choice and the fragment arguments
		// read the fields it sets.
		init(savedInstanceState);
		initUI();
		Analytics.onEvent(this, this);
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			Intent i = getIntent();
			no_type=i.getStringExtra("no_type");
			name=i.getStringExtra("name");
			no=i.getStringExtra("no");
			check_type=i.getStringExtra("check_type");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	private void initUI() {
		// Only the exact string "1" picks the first title. Any other value, including null, picks
		// the second; "1".equals never throws on a null check_type.
		if ("1".equals(check_type)) {
			new HeaderView(this).setTitle(R.string.report_picture_check_1_title);
		} else {
			new HeaderView(this).setTitle(R.string.report_picture_check_2_title);
		}
		
		// This runs on every onCreate, so after recreation a new fragment again replaces whatever
		// the container holds.
		getSupportFragmentManager().
		beginTransaction().
		replace(R.id.list_container, 
				ReportChecksListFragment.newInstance(
						no_type, no, name, check_type))
				.commit();
	}
}
