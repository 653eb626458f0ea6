/*
 * Pages through ray reports for a given no, name and type, and opens the detail screen for a
 * tapped row. newInstance stores the three values as arguments. The PagedItemFragment base then
 * uses createListData, createAdapter and createLoader; the loader is a RayListTask built from
 * those fields, with this fragment as its listener. Saved state is restored in onCreate and
 * written back in onSaveInstanceState.
 */
package com.lanrelor.qingdao.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.f2prateek.dart.InjectExtra;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.adapter.ListItemReportRayAdapter;
import com.lanrelor.qingdao.model.ListItemReportRayModel;
import com.lanrelor.qingdao.report.task.RayListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BI;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ReportRayListFragment extends PagedItemFragment<ListItemReportRayModel> {
    @InjectExtra("no")
    String no;
    @InjectExtra("name")
    String name;
    @InjectExtra("type")
    String type;

    public static ReportRayListFragment newInstance(String no, String name, String type) {
        ReportRayListFragment instance = new ReportRayListFragment();
        Bundle args = new Bundle();
        args.putString("no", no);
        args.putString("name", name);
        args.putString("type", type);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        setEmptyText(R.string.report_list_empty);
    }

    @Override
    protected List<ListItemReportRayModel> createListData() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Reads no, name and type when the loader is created, so they must already be set by then.
        return new RayListTask(getActivity(), this).setClass(no, name, type);
    }

    @Override
    protected FactoryAdapter<ListItemReportRayModel> createAdapter(List<ListItemReportRayModel> data) {
        return new ListItemReportRayAdapter(getActivity(), data);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            // The item's id becomes the "id" extra of ReportRayDetailActivity, whose extra
            // injector throws when it finds no value under that key.
            ListItemReportRayModel item = (ListItemReportRayModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ReportRayDetailActivity.class);
            intent.putExtra("id", item.id);
            startActivity(intent);
        }
    }
}
