/*
 * Lists the doctors of one department and passes the chosen row on to RegisterTimeSubmitActivity.
 * onCreate binds the views, titles the header with dept_name and starts a
 * ListRegisterTimeDoctorTask with the extras. onLoadFinish takes a loaded list and attaches the
 * adapter and the click listener. show and dismiss switch the empty-state text around the load.
 */
package com.lanrelor.qingdao.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.adapter.ListItemRegisterTimeDoctorAdapter;
import com.lanrelor.qingdao.model.ListItemRegisterTimeDoctorModel;
import com.lanrelor.qingdao.model.RegisterInfoModel;
import com.lanrelor.qingdao.register.task.ListRegisterTimeDoctorTask;

import java.util.ArrayList;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ViewUtils;

public class RegisterTimeDoctorActivity extends
        BaseLoadViewActivity<ArrayList<ListItemRegisterTimeDoctorModel>>
        implements AdapterView.OnItemClickListener {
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
    ListView listview;
    @InjectView(R.id.emptyview)
    TextView empty;
    private ListItemRegisterTimeDoctorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        ViewUtils.setGone(findViewById(R.id.list_empty_view), false);
        Views.inject(this);
        empty.setText(R.string.list_no_data);
        // The title is dept_name, which is a required extra, so it is set by the time the header
        // is built.
        new HeaderView(this).setTitle(dept_name);

        // The two optional ids may be null when their extras were absent, and they reach the task
        // unchanged.
        new ListRegisterTimeDoctorTask(this, this).setParams(
                hospital_contrast_id, dept_code, dept_name, doct_contrast_id)
                .requestIndex();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    public void show() {
        super.show();
        // Calls setGone on the empty text with true, the opposite of the call dismiss makes for a
        // message other than 200.
        ViewUtils.setGone(empty, true);
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        // For any what other than 200 this calls setGone(empty, false). With 200 the empty view is
        // left for the list's setEmptyView to manage.
        if (msg.what != 200) {
            ViewUtils.setGone(empty, false);
        }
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
    public void onLoadFinish(ArrayList<ListItemRegisterTimeDoctorModel> t) {
        // Replaces any earlier adapter. With setEmptyView, the ListView shows the empty text in
        // place of the list when t has no rows.
        adapter = new ListItemRegisterTimeDoctorAdapter(this, t);
        listview.setAdapter(adapter);
        listview.setEmptyView(empty);
        listview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Builds the record for the submit screen from the selected row. row_id becomes
        // schedult_id, admit_range becomes admit_date, doctor_desc becomes doctor_name and
        // session_type becomes doctor_title. dept_name comes from this activity's extra, not from
        // the row.
        ListItemRegisterTimeDoctorModel item = (ListItemRegisterTimeDoctorModel) listview
                .getItemAtPosition(position);
        RegisterInfoModel model = new RegisterInfoModel();
        model.schedult_id = item.row_id;
        model.admit_date = item.admit_range;
        model.deprt_code = item.dept_code;
        model.address = item.address;
        model.dept_name = dept_name;
        model.doctor_name = item.doctor_desc;
        model.doctor_title = item.session_type;
        model.fee = item.fee;
        Intent intent = new Intent(RegisterTimeDoctorActivity.this,
                RegisterTimeSubmitActivity.class);
        intent.putExtra("model", model);
        startActivity(intent);
    }

}
