/*
 * Lists examinations for the patient id it was created with, and lets PagedItemFragment drive the
 * paging. createLoader builds a ListReportJCTask bound to that id, and the loaded items go into
 * the ArrayList from createListData, shown through ListItemReportJCAdapter. Tapping a row starts
 * ReportJCDetailActivity with the row's exam number, class and subclass plus the same patient id.
 */
package com.lanrelor.qingdao.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.adapter.ListItemReportJCAdapter;
import com.lanrelor.qingdao.model.ListItemJCModel;
import com.lanrelor.qingdao.report.task.ListReportJCTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * A paged list of one patient's examinations; tapping a row opens its detail.
 */
public class ReportJCFragment extends PagedItemFragment<ListItemJCModel> {
	String patientId;

	/**
	 * The id travels in the arguments Bundle, which the system keeps when it recreates the
	 * fragment, rather than only in a field.
	 */
	public static ReportJCFragment newInstance(String patientId) {
		ReportJCFragment f = new ReportJCFragment();
		Bundle args = new Bundle();
		args.putString("patientId", patientId);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// createLoader passes this field to the task, so it must be set before any load starts.
		patientId = getArguments().getString("patientId");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Set once the activity exists, since the list's empty view belongs to the created view
		// hierarchy.
		setEmptyText(R.string.report_list_empty);
	}

	@Override
	protected List<ListItemJCModel> createListData() {
		return new ArrayList<ListItemJCModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new ListReportJCTask(getActivity(), this).setClass(patientId);
	}

	@Override
	protected FactoryAdapter<ListItemJCModel> createAdapter(List<ListItemJCModel> items) {
		return new ListItemReportJCAdapter(getActivity(), items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			// The row's item is cast to ListItemJCModel, the type createAdapter's adapter holds.
			ListItemJCModel item = (ListItemJCModel) l.getItemAtPosition(position);
			startActivity(new Intent(getActivity(), ReportJCDetailActivity.class)
					.putExtra("exam_no", item.exam_no)
					.putExtra("exam_class", item.exam_class)
					.putExtra("exam_sub_class", item.exam_sub_class)
					.putExtra("patientId", patientId));
		}
	}
}
