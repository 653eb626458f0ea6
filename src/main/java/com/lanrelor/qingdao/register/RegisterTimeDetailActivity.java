/*
 * Shows a read-only summary of a registration as key/value rows and leads back to the home screen.
 * onCreate binds the views and takes the infos array from the launching Intent or from saved
 * state. It then turns chosen entries of that array into rows for a DetailKeyValueNoArrowAdapter.
 * Both the submit button and the back key open HomeActivity.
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

public class RegisterTimeDetailActivity extends BaseActivity {

    @InjectView(R.id.register_tip)
    TextView tag;
    @InjectView(R.id.list_view)
    LinearListView list;
    @InjectView(R.id.submit)
    Button submit;

    // saved and restored through RegisterTimeDetailActivity$$Icicle
    String[] infos;

    private ArrayList<KeyValueModel> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_detail);
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.register_info_1).setHome();
        // init(savedInstanceState) must run before init(), because init() indexes infos.
        // Views.inject must come before both, since init() writes to submit, tag and list.
        init(savedInstanceState);
        init();
        Analytics.onEvent(this, this);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // On a first launch infos comes from the Intent's "infos" extra. After recreation it
            // is read from the Bundle instead.
            infos = getIntent().getStringArrayExtra("infos");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores infos so that init(Bundle) can take the array from the Bundle when the activity
        // is recreated.
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Builds the rows in display order, which is not index order: 0, 1, 9, 2, 3, 4, 5, 7, 8, 10.
     * Index 6 is never read. infos needs at least 11 entries or an ArrayIndexOutOfBoundsException
     * is thrown, and a null array throws NullPointerException.
     */
    private void init() {
        submit.setText(R.string.back_home);
        tag.setText(R.string.register_tag_2);
        items = new ArrayList<KeyValueModel>();
        KeyValueModel model0 = new KeyValueModel();
        model0.value = infos[0];
        model0.key(R.string.register_doctor_dept_1);
        items.add(model0);
        KeyValueModel model1 = new KeyValueModel();
        model1.value = infos[1];
        model1.key(R.string.register_doctor_name_1);
        items.add(model1);
        KeyValueModel model9 = new KeyValueModel();
        model9.value = infos[9];
        model9.key(R.string.register_doctor_look_time_1);
        items.add(model9);
        KeyValueModel model2 = new KeyValueModel();
        model2.value = infos[2];
        model2.key(R.string.register_doctor_look_time_desc);
        items.add(model2);
        KeyValueModel model3 = new KeyValueModel();
        model3.value = infos[3];
        model3.key(R.string.register_patient_name);
        items.add(model3);
        KeyValueModel model4 = new KeyValueModel();
        model4.value = infos[4];
        model4.key(R.string.register_patient_idcard);
        items.add(model4);
        KeyValueModel model5 = new KeyValueModel();
        model5.value = infos[5];
        model5.key(R.string.register_patient_phone);
        items.add(model5);
        KeyValueModel model7 = new KeyValueModel();
        // The seq code and the fee get a unit string appended. For example, infos[7] = "12" shows
        // as "12" followed by the fee_hao text.
        model7.value = infos[7] + getString(R.string.fee_hao);
        model7.key(R.string.register_seq_code);
        items.add(model7);
        KeyValueModel model8 = new KeyValueModel();
        model8.value = infos[8] + getString(R.string.fee_yuan);
        model8.key(R.string.register_fee);
        items.add(model8);
        KeyValueModel model10 = new KeyValueModel();
        model10.value = infos[10];
        model10.key(R.string.register_address_1);
        items.add(model10);
        // items is built new on each call and handed straight to the adapter.
        list.setAdapter(new DetailKeyValueNoArrowAdapter(this, items));
    }

    @OnClick(R.id.submit)
    public void home() {
        ActivityUtils.startActivity(this,
                HomeActivity.class);
    }

    /**
     * Back is consumed by returning true and opens HomeActivity instead of the default back
     * handling. Every other key returns false and is not passed to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityUtils.startActivity(this,
                    HomeActivity.class);
            return true;
        } else {
            return false;
        }
    }
}
