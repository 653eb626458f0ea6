/*
 * Wires the tiles of the report menu to activities. Each tile's click listener holds an Intent
 * built once in onCreate and starts it on every tap; search adds the int extra "type" that
 * ReportSearchMainActivity reads.
 */
package com.lanrelor.qingdao.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.call.CallNumberMainActivity;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * The report menu (home tile 2): the four report searches of ReportSearchMainActivity (types 1 to
 * 4), the examination and lab lists by patient id, and the call-number query.
 */
public class ReportMainActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_report_main);
		new HeaderView(this).setTitle(R.string.report_main_title);
		search(R.id.report_main_inspect, 1);
		search(R.id.report_main_ray, 2);
		search(R.id.report_main_check_1, 3);
		search(R.id.report_main_check_2, 4);
		open(R.id.report_main_patient, new Intent(this, ReportSearchActivity.class));
		open(R.id.report_main_call, new Intent(this, CallNumberMainActivity.class));
	}

	/**
	 * Example: search(R.id.report_main_ray, 2) opens ReportSearchMainActivity with type 2.
	 */
	private void search(int id, int type) {
		open(id, new Intent(this, ReportSearchMainActivity.class).putExtra("type", type));
	}

	private void open(int id, final Intent intent) {
		// Every id must exist in layout_report_main, or findViewById returns null and this call
		// throws.
		findViewById(id).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(intent);
			}
		});
	}
}
