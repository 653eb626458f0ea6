/*
 * Lists lab tests for one patient id: the id from the arguments goes to a ListReportJYTask loader,
 * and the loaded items are shown through ListItemReportJYAdapter. Unlike the examination list, no
 * onListItemClick is overridden here.
 */
package com.lanrelor.qingdao.report;

import android.os.Bundle;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.adapter.ListItemReportJYAdapter;
import com.lanrelor.qingdao.model.ListItemJYModel;
import com.lanrelor.qingdao.report.task.ListReportJYTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * A paged list of one patient's lab tests (specimen, note and request time).
 */
public class ReportJYFragment extends PagedItemFragment<ListItemJYModel> {
	String patientId;

	/**
	 * The id is stored in the arguments Bundle so that a fragment recreated by the system still
	 * has it.
	 */
	public static ReportJYFragment newInstance(String patientId) {
		ReportJYFragment f = new ReportJYFragment();
		Bundle args = new Bundle();
		args.putString("patientId", patientId);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// createLoader passes this field to the task, so it must be set before a load starts.
		patientId = getArguments().getString("patientId");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setEmptyText(R.string.report_list_empty);
	}

	@Override
	protected List<ListItemJYModel> createListData() {
		return new ArrayList<ListItemJYModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new ListReportJYTask(getActivity(), this).setClass(patientId);
	}

	@Override
	protected FactoryAdapter<ListItemJYModel> createAdapter(List<ListItemJYModel> items) {
		return new ListItemReportJYAdapter(getActivity(), items);
	}
}
