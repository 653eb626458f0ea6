/*
 * Hosts a ReportRayListFragment built from the no, name and type extras, under a header with the
 * ray report title. onCreate sets the layout, runs the restore step and sets the header, then puts
 * the fragment into R.id.list_container.
 */
package com.lanrelor.qingdao.report;

import android.os.Bundle;

import com.f2prateek.dart.InjectExtra;
import com.lanrelor.qingdao.R;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportRayListActivity extends BaseFragmentActivity {
    @InjectExtra("no")
    String no;
    @InjectExtra("name")
    String name;
    @InjectExtra("type")
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // Comes before initUI, so the fragment is built from the fields as they stand after
        // restoring.
        init(savedInstanceState);
        new HeaderView(this)
                .setTitle(R.string.report_ray_title);
        initUI();
    }

    private void initUI() {
        // Uses replace rather than add, so once the commit runs, this fragment is the only one in
        // list_container.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, ReportRayListFragment.newInstance(no, name, type)).commit();
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }
}
