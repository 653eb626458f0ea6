/*
 * Shows one test report in two lists. onCreate takes code and name from the Intent or from saved
 * state and starts a ReportJYDetailTask with them. onLoadFinish turns the loaded ReportJYModel
 * into a three-row info list and a list of its item_list entries.
 */
package com.lanrelor.qingdao.report;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.adapter.DetailKeyValueAdapter;
import com.lanrelor.qingdao.adapter.ListJYItemNewAdapter;
import com.lanrelor.qingdao.model.KeyValueModel;
import com.lanrelor.qingdao.model.ReportJYModel;
import com.lanrelor.qingdao.report.task.ReportJYDetailTask;
import com.pelvofen.analytics.Analytics;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

/**
 * 检验报告详情
 */

public class ReportJYDetailActivity extends
		BaseLoadViewActivity<ReportJYModel>{
	@InjectView(R.id.report_report_jy_list_item)
	LinearListView listItem;
	@InjectView(R.id.report_report_jy_info)
	LinearListView infoItem;
	String code;
	String name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_report_detail_jy);

		// init runs before the task is started at the end of onCreate, since setClass reads code
		// and name.
		init(savedInstanceState);
		Views.inject(this);
		HeaderView head = new HeaderView(this);
		head.setTitle(R.string.report_jyd_detail);
		Analytics.onEvent(this, this);
		new ReportJYDetailTask(this, this).setClass(code, name).requestIndex();
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			Intent i = getIntent();
			code = i.getStringExtra("code");
			name = i.getStringExtra("name");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	/**
	 * Builds the info rows in a fixed order: test name, sample name, then doctor. Only the doctor
	 * row sets type to 2, and its value is tel_name_url rather than a plain name.
	 */
	private void initinfo(ReportJYModel report_model) {
		ArrayList<KeyValueModel> kv = new ArrayList<KeyValueModel>();
		KeyValueModel kv_name = new KeyValueModel();
		kv_name.key(R.string.report_jy_name);
		kv_name.value = report_model.inspect_name;
		kv.add(kv_name);

		KeyValueModel kv_sample = new KeyValueModel();
		kv_sample.key(R.string.report_jy_samplename);
		kv_sample.value = report_model.simple_name;
		kv.add(kv_sample);

		KeyValueModel kv_doctor = new KeyValueModel();
		kv_doctor.key(R.string.report_jy_check_doctor);
		kv_doctor.type = 2;
		kv_doctor.value = report_model.tel_name_url;
		kv.add(kv_doctor);

		infoItem.setAdapter(new DetailKeyValueAdapter(this, kv));
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected int loadResId() {
		return R.id.report_jy_loading;
	}

	@Override
	protected int contentResId() {
		return R.id.report_jy_content;
	}

	@Override
	public void onLoadFinish(ReportJYModel t) {
		// The info list is filled first, then listItem gets the report's item_list. Both views
		// must already be bound by Views.inject in onCreate.
		initinfo(t);
		listItem.setAdapter(new ListJYItemNewAdapter(this, t.item_list));
	}
}
