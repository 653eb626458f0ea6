/*
 * Loads and shows the details of one registration identified by the "order_id" extra, and lets the
 * user open UserOutRegisterSubmitActivity for it. init() starts UserOutHistoryDetailTask with
 * order_id, and onLoadFinish receives the loaded String array and fills the label and value rows.
 * Tapping submit opens the submit screen for a result; a RESULT_OK reply makes ok() pass submit to
 * ViewUtils.setGone and open RegisterNoteActivity. The layout must be set before Views.inject, and
 * the views must be bound before either init runs.
 */
package com.lanrelor.qingdao.out;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.f2prateek.dart.InjectExtra;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.qingdao.model.KeyValueModel;
import com.lanrelor.qingdao.out.task.UserOutHistoryDetailTask;
import com.lanrelor.qingdao.register.RegisterNoteActivity;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.ViewUtils;

public class UserOutRegisterDetailActivity extends BaseLoadViewActivity<String[]> {
    @InjectExtra("order_id")
    String order_id;

    @InjectView(R.id.register_tip)
    TextView tag;

    @InjectView(R.id.submit)
    Button submit;

    @InjectView(R.id.list_view)
    LinearListView list;

    @InjectExtra("position")
    int positon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_detail);
        new HeaderView(this).setTitle(R.string.register_out_detail_title);
        Views.inject(this);
        init(savedInstanceState);
        init();
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
        // init() below replaces this text with register_out_submit.
        submit.setText(R.string.register_cancle);
    }


    private void init() {
        tag.setText(R.string.register_out_detail_title);
        submit.setText(R.string.register_out_submit);
        // Starts loading the detail for order_id; the rows appear only when onLoadFinish runs with
        // the result.
        new UserOutHistoryDetailTask(this, this).setClass(order_id).requestIndex();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.register_detail_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.register_detail_content;
    }

    @Override
    public void onLoadFinish(String[] result) {
        book(result);
    }

    /**
     * Reads indices 0 to 6, so the array needs at least seven entries or
     * ArrayIndexOutOfBoundsException is thrown; each row pairs a string resource label with one
     * value, in this order.
     */
    private void book(String[] result) {
        ArrayList<KeyValueModel> list_item = new ArrayList<KeyValueModel>();
        KeyValueModel dept = new KeyValueModel();
        dept.value = result[0];
        dept.key(R.string.register_doctor_dept);
        list_item.add(dept);
        KeyValueModel uname = new KeyValueModel();
        uname.value = result[1];
        uname.key(R.string.register_doctor_name);
        list_item.add(uname);
        KeyValueModel date = new KeyValueModel();
        date.value = result[2];
        date.key(R.string.register_doctor_look_time_3);
        list_item.add(date);
        KeyValueModel time = new KeyValueModel();
        time.value = result[3];
        time.key(R.string.register_doctor_look_time_2);
        list_item.add(time);
        KeyValueModel idcard = new KeyValueModel();
        idcard.value = result[4];
        idcard.key(R.string.register_patient_idcard);
        list_item.add(idcard);
        KeyValueModel code = new KeyValueModel();
        // result[5] fills the tip_register_number format, e.g. "8" puts 8 into that text.
        code.value = getString(R.string.tip_register_number, result[5]);
        code.key(R.string.register_seq_code);
        list_item.add(code);
        KeyValueModel address = new KeyValueModel();
        address.value = result[6];
        address.key(R.string.register_address_1);
        list_item.add(address);
        list.setAdapter(new DetailKeyValueNoArrowAdapter(UserOutRegisterDetailActivity.this, list_item));
    }

    @OnClick(R.id.submit)
    public void cancle() {
        // 1001 is the request code that onActivityResult checks; the same order_id is passed on as
        // the "order_id" extra.
        startActivityForResult(new Intent(this, UserOutRegisterSubmitActivity.class).putExtra("order_id", order_id), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and any result other than RESULT_OK such as the RESULT_CANCELED a
        // back press returns, leave the screen unchanged.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                ok();
            }
        }
    }

    private void ok() {
        // Passes submit to ViewUtils.setGone, then opens RegisterNoteActivity on top of this
        // screen.
        ViewUtils.setGone(submit, true);
        ActivityUtils.startActivity(UserOutRegisterDetailActivity.this, RegisterNoteActivity.class);
    }

}
