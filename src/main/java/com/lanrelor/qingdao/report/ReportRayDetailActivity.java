/*
 * Shows one ray report as a list of labelled rows. onCreate sets the layout, binds the list view,
 * sets the header title and runs the restore step. It then starts a RayDetailTask for the report
 * id, with this activity as its callback. onLoadFinish turns the returned ReportRayModel into five
 * KeyValueModel rows shown through a DetailKeyValueAdapter. loadResId and contentResId name the
 * loading view and the content list for the base class.
 */
package com.lanrelor.qingdao.report;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.Views;

import com.f2prateek.dart.InjectExtra;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.adapter.DetailKeyValueAdapter;
import com.lanrelor.qingdao.model.KeyValueModel;
import com.lanrelor.qingdao.model.ReportRayModel;
import com.lanrelor.qingdao.report.task.RayDetailTask;
import com.pelvofen.analytics.Analytics;

import java.util.ArrayList;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportRayDetailActivity extends BaseLoadViewActivity<ReportRayModel> {
    @InjectExtra("id")
    String id;
    @InjectView(R.id.list_view)
    ListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_jc_detail);
        // Must follow setContentView, because it looks up R.id.list_view in the layout just set;
        // earlier, the view binding would throw.
        Views.inject(this);
        new HeaderView(this)
                .setTitle(R.string.report_ray_detail_title);
        init(savedInstanceState);
        Analytics.onEvent(this, this);
        // Comes after init, so the request uses id as it stands after the restore step.
        new RayDetailTask(this, this).setClass(id).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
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
    public void onLoadFinish(ReportRayModel t) {
        // The order of datas is the display order: sample item, date, result, conclusion, doctor.
        // Each ReportRayModel yields exactly five rows, with type values 0, 0, 1, 1, 2.
        KeyValueModel key_value;
        ArrayList<KeyValueModel> datas = new ArrayList<KeyValueModel>();

        key_value = new KeyValueModel();
        key_value.key(R.string.report_jy_sampleitem);
        key_value.value = t.item;
        key_value.type = 0;
        datas.add(key_value);

        key_value = new KeyValueModel();
        key_value.type = 0;
        key_value.key(R.string.report_jy_date);
        key_value.value = t.check_time;
        datas.add(key_value);

        key_value = new KeyValueModel();
        key_value.type = 1;
        key_value.key(R.string.report_jy_result);
        key_value.value = t.result;
        datas.add(key_value);

        key_value = new KeyValueModel();
        key_value.type = 1;
        key_value.key(R.string.report_jy_conclusion);
        key_value.value = t.conclusion;
        datas.add(key_value);

        key_value = new KeyValueModel();
        key_value.type = 2;
        key_value.key(R.string.report_jy_doctor);
        key_value.value = t.tel_name_url;
        datas.add(key_value);

        // Each load sets a new adapter, which replaces any earlier one.
        listview.setAdapter(new DetailKeyValueAdapter(this, datas));
    }
}
