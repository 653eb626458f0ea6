/*
 * Hosts one of two report lists for a patient. type, taken from the Intent or from saved state,
 * picks the header title and whether a ReportJCFragment or a ReportJYFragment fills the list
 * container.
 */
package com.lanrelor.qingdao.report;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportListActivity extends BaseFragmentActivity {

	int type;
	String patientId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		init(savedInstanceState);
		init();
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			// Passing the field as the default keeps 0 when the Intent has no "type" extra, so a
			// missing extra selects case 0.
			type = getIntent().getIntExtra("type", type);
			patientId = getIntent().getStringExtra("patientId");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	private void init() {
		// Any type other than 0 or 1 leaves both the title and the container unset.
		switch (type) {
		case 0:
			new HeaderView(this).setTitle(R.string.report_jcd_list);
			replace(ReportJCFragment.newInstance(patientId));
			break;
		case 1:
			new HeaderView(this).setTitle(R.string.report_jyd_list);
			replace(ReportJYFragment.newInstance(patientId));
			break;
		}
	}

	/**
	 * This is reached on every onCreate, so recreation commits a fresh fragment in place of the
	 * old one.
	 */
	private void replace(Fragment f) {
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.list_container, f).commit();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
}
