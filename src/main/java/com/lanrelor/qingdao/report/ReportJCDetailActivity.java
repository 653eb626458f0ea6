/*
 * Shows the details of one examination as a key/value list. onCreate reads four strings from the
 * Intent or from saved state and starts a JCDetailTask with them. onLoadFinish places a list of
 * KeyValueModel rows into the bound ListView.
 */
package com.lanrelor.qingdao.report;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.adapter.DetailKeyValueAdapter;
import com.lanrelor.qingdao.model.KeyValueModel;
import com.lanrelor.qingdao.report.task.JCDetailTask;
import com.pelvofen.analytics.Analytics;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportJCDetailActivity extends BaseLoadViewActivity<ArrayList<KeyValueModel>> {

	String exam_no;
	String exam_class;
	String exam_sub_class;
	String patientId;

	@InjectView(R.id.list_view)
	ListView listview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_report_jc_detail);
		// Views.inject comes right after setContentView so that the layout, and with it
		// R.id.list_view, exists when listview is bound.
		Views.inject(this);
		new HeaderView(this).setTitle(R.string.report_jcd_detail);
		init(savedInstanceState);
		// init must run before this line, because setClass receives the fields it sets. The
		// arguments go in the order patientId, exam_no, exam_class, exam_sub_class.
		new JCDetailTask(this, this).setClass(patientId, exam_no, exam_class, exam_sub_class).requestIndex();
		Analytics.onEvent(this, this);
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			Intent i = getIntent();
			exam_no = i.getStringExtra("exam_no");
			exam_class = i.getStringExtra("exam_class");
			exam_sub_class = i.getStringExtra("exam_sub_class");
			patientId = i.getStringExtra("patientId");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected int loadResId() {
		return R.id.listview_loading;
	}

	@Override
	protected int contentResId() {
		return R.id.list_view;
	}

	@Override
	public void onLoadFinish(ArrayList<KeyValueModel> t) {
		// listview must already be bound by Views.inject in onCreate, or this line has no view to
		// fill.
		listview.setAdapter(new DetailKeyValueAdapter(this, t));
	}

}
