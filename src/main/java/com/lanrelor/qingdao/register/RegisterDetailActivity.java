/*
 * Shows registration details as key and value rows, with both a button and the Back key leading to
 * HomeActivity. onCreate binds the views, then fills infos and type from the launching intent or,
 * after a recreate, from the saved Bundle. It then builds eleven rows into a
 * DetailKeyValueNoArrowAdapter. infos and type are kept in instance state through Bundles so the
 * rows can be rebuilt.
 */
package com.lanrelor.qingdao.register;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.qingdao.model.KeyValueModel;
import com.pelvofen.analytics.Analytics;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ActivityUtils;

/**
 * 预约挂号详情
 *
 */
public class RegisterDetailActivity extends BaseActivity {

    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.register_tip)
    TextView tag;
    @InjectView(R.id.list_view)
    LinearListView list;

    /**
     * Positional values in display order; init() reads indices 0 to 10, so the array needs at
     * least eleven entries.
     */
    String[] infos;
    private ArrayList<KeyValueModel> items;
    /**
     * A value of 1 selects the alternate labels for the two time rows; any other value, including
     * the default 0 when the extra is missing, keeps the standard labels.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_detail);
        // Must come before init(), which writes to submit, tag and list.
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.register_info).setHome();
        // Order matters: infos must be loaded before init() reads it.
        init(savedInstanceState);
        init();
        Analytics.onEvent(this, this);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            infos = getIntent().getStringArrayExtra("infos");
            type = getIntent().getIntExtra("type", 0);
        } else {
            // Restores the fields saved in onSaveInstanceState, so the intent is not read again.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void init() {
        submit.setText(R.string.back_home);
        tag.setText(R.string.register_tag_1);
        items = new ArrayList<KeyValueModel>();
        KeyValueModel m;
        m = new KeyValueModel();
        m.value = infos[0];
        m.key(R.string.register_doctor_dept);
        items.add(m);
        m = new KeyValueModel();
        m.value = infos[1];
        m.key(R.string.register_doctor_name);
        items.add(m);
        m = new KeyValueModel();
        m.value = infos[2];
        if (type == 1) {
            m.key(R.string.register_doctor_look_time_3);
        } else {
            m.key(R.string.register_doctor_look_time_1);
        }
        items.add(m);
        m = new KeyValueModel();
        m.value = infos[3];
        if (type == 1) {
            m.key(R.string.register_doctor_look_time_2);
        } else {
            m.key(R.string.register_doctor_look_time);
        }
        items.add(m);
        m = new KeyValueModel();
        m.value = infos[4];
        m.key(R.string.register_patient_name);
        items.add(m);
        m = new KeyValueModel();
        m.value = infos[5];
        m.key(R.string.register_patient_idcard);
        items.add(m);
        m = new KeyValueModel();
        m.value = infos[6];
        m.key(R.string.register_patient_phone);
        items.add(m);
        m = new KeyValueModel();
        m.value = infos[7];
        m.key(R.string.register_address);
        items.add(m);
        m = new KeyValueModel();
        // Suffix strings are appended to the raw values: for infos[9] = "5", the fee row shows "5"
        // followed by the fee_yuan string.
        m.value = infos[8] + getString(R.string.fee_hao);
        m.key(R.string.register_seq_code);
        items.add(m);
        m = new KeyValueModel();
        m.value = infos[9] + getString(R.string.fee_yuan);
        m.key(R.string.register_fee);
        items.add(m);
        m = new KeyValueModel();
        m.value = infos[10];
        m.key(R.string.register_address_1);
        items.add(m);
        list.setAdapter(new DetailKeyValueNoArrowAdapter(this, items));
    }

    @OnClick(R.id.submit)
    public void home() {
        ActivityUtils.startActivity(this, HomeActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens HomeActivity and returns true so the press counts as handled; other keys
        // return false and are not passed to super.
        boolean result = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                ActivityUtils.startActivity(this, HomeActivity.class);
                result = true;
                break;
            default:
                break;
        }
        return result;
    }
}
