/*
 * Shows a department's outpatient schedules in a sticky-header list and lets the user pick one to
 * register or open a doctor's detail. onCreate binds the views, restores saved state and titles
 * the screen with dept_name. It then starts ListRegisterSchedulesTask with the department and the
 * optional hospital and doctor ids. The task's result reaches onLoadFinish, which installs the
 * adapter. show and dismiss toggle the empty text around loading, and doctor-detail requests
 * arrive as String events on the Otto bus while the screen is resumed.
 */
package com.lanrelor.qingdao.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.adapter.ListItemRegisterScheduleAdapter;
import com.lanrelor.qingdao.model.ListItemSchedulesModel;
import com.lanrelor.qingdao.model.RegisterInfoModel;
import com.lanrelor.qingdao.register.task.ListRegisterSchedulesTask;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.BI;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity;
import zj.health.patient.uitls.ViewUtils;

public class RegisterOutpatientListActivity extends BaseLoadViewActivity<ArrayList<ListItemSchedulesModel>> implements AdapterView.OnItemClickListener {

    @InjectExtra("dept_code")
    String dept_code;

    @InjectExtra("dept_name")
    String dept_name;

    @InjectExtra("hospital_contrast_id")
    @Optional
    String hospital_contrast_id;

    @InjectExtra("doct_contrast_id")
    @Optional
    String doct_contrast_id;

    @InjectView(R.id.list_view)
    StickyListHeadersListView tree;
    @InjectView(R.id.emptyview)
    TextView empty;

    String id;
    private ListItemRegisterScheduleAdapter adapter;
    RegisterInfoModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_doctor);
        // Views.inject must follow setContentView because it looks the views up in the inflated
        // layout, and init then relies on tree and empty being set.
        Views.inject(this);
        init(savedInstanceState);
        new HeaderView(this).setTitle(dept_name);
        new ListRegisterSchedulesTask(this, this).setParams(hospital_contrast_id, dept_code, dept_name, doct_contrast_id).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
        empty.setText(R.string.register_no_data_1);
        // The list shows the empty text itself whenever its adapter has no rows.
        tree.setEmptyView(empty);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void show() {
        super.show();
        // Hides the empty text while loading so it does not appear alongside the loading view.
        ViewUtils.setGone(empty, true);
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        // Shown again once loading ends, unless schedules came (the result arrives before this).
        ViewUtils.setGone(empty, adapter != null && !adapter.isEmpty());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause limits detail events to the time
        // this screen is in front.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected int loadResId() {
        return R.id.register_doctor_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.list_view;
    }

    @Subscribe
    public void detail(String id) {
        Intent intent = new Intent(this, DoctorDetailActivity.class);
        intent.putExtra("doctor_contrast_id", id);
        startActivity(intent);
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemSchedulesModel> rs) {
        // Each load replaces the previous adapter with a new one, and dismiss later reads it to
        // decide whether to show the empty text.
        adapter = new ListItemRegisterScheduleAdapter(this, rs);
        tree.setAdapter(adapter);
        tree.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListItemSchedulesModel schedulesModel = (ListItemSchedulesModel) tree.getItemAtPosition(position);
        // This local model shadows the model field, which this method leaves unchanged. Schedule
        // fields are copied across, with order_date going to admit_date and dept_code going to
        // deprt_code.
        RegisterInfoModel model = new RegisterInfoModel();
        model.schedult_id = schedulesModel.schedult_id;
        model.admit_date = schedulesModel.order_date;
        model.deprt_code = schedulesModel.dept_code;
        model.dept_name = schedulesModel.dept_name;
        model.doctor_name = schedulesModel.doctor_name;
        model.doctor_id = schedulesModel.doctor_id;
        model.doctor_title = schedulesModel.doctor_title;
        model.fee = schedulesModel.fee;
        model.queues = schedulesModel.queues;
        Intent intent = new Intent(this, RegisterSubmitActivity.class);
        intent.putExtra("model", model);
        startActivity(intent);
    }
}
