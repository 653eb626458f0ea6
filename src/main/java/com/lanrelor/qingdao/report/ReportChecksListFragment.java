/*
 * Paged list of check items. newInstance packs four strings into the fragment arguments, and
 * createLoader hands them to a ChecksListTask that requests the pages. The adapter created over
 * the list items supplies image URLs, and a tapped row opens ImagesActivity with the row position
 * and all of those URLs.
 */
package com.lanrelor.qingdao.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.f2prateek.dart.InjectExtra;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.adapter.ListItemReportChecksAdapter;
import com.lanrelor.qingdao.model.ListItemReportCheckModel;
import com.lanrelor.qingdao.report.task.ChecksListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BI;
import zj.health.patient.activitys.ImagesActivity;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ReportChecksListFragment extends
		PagedItemFragment<ListItemReportCheckModel> {

	@InjectExtra("no_type")
	String no_type;
	
	@InjectExtra("no")
	String no;

	@InjectExtra("name")
	String name;
	
	@InjectExtra("check_type")
	String check_type;

	public static ReportChecksListFragment newInstance(String no_type, String no, String name, String check_type) {
		ReportChecksListFragment f = new ReportChecksListFragment();

		Bundle args = new Bundle();
		args.putString("no_type", no_type);
		args.putString("no", no);
		args.putString("name", name);
		args.putString("check_type", check_type);
		f.setArguments(args);

		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the four fields from the arguments, then from the saved state after recreation.
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setEmptyText(R.string.list_no_data);
	}

	/**
	 * Starts each list as a new, empty ArrayList.
	 */
	@Override
	protected List<ListItemReportCheckModel> createListData() {
		return new ArrayList<ListItemReportCheckModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// The task takes the strings in the order no, name, no_type, check_type, which differs
		// from the newInstance order. Keep both sides in step when either changes.
		return new ChecksListTask(getActivity(), this).setClass(no, name,
				no_type, check_type);
	}

	/**
	 * Assigned in createAdapter and read in onListItemClick, so createAdapter must have run before
	 * any row can be clicked.
	 */
	private ListItemReportChecksAdapter adapter;

	@Override
	protected FactoryAdapter<ListItemReportCheckModel> createAdapter(
			List<ListItemReportCheckModel> items) {
		adapter = new ListItemReportChecksAdapter(getActivity(), items);
		return adapter;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The image screen opens only when isUsable() returns true; otherwise the click ends after
		// the superclass call.
		if (isUsable()) {
			Intent intent = new Intent(getActivity(), ImagesActivity.class);
			// position is the clicked ListView row, so tapping the third row passes 2 alongside
			// the adapter's full URL array.
			intent.putExtra("position", position);
			intent.putExtra("urls", adapter.getUrls());
			startActivity(intent);
		}
	}
}
