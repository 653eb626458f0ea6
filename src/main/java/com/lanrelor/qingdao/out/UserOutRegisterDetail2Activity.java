/*
 * Shows the details of one registration, taken from a String array of at least nine entries in the
 * "order_info" extra, as a list of label and value rows. onCreate sets the layout before
 * Views.inject so the bound views exist, then init(Bundle) restores saved state and init() fills
 * the rows straight from the extra without any request. ok() passes submit to ViewUtils.setGone,
 * and pressing back while submit is not visible first opens RegisterNoteActivity. onLoadFinish
 * renders any loaded array the same way.
 */
package com.lanrelor.qingdao.out;

import android.os.Bundle;
import android.view.View;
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
import com.lanrelor.qingdao.register.RegisterNoteActivity;
import com.pelvofen.analytics.Analytics;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.ViewUtils;

public class UserOutRegisterDetail2Activity extends BaseLoadViewActivity<String[]> {
    @InjectExtra("order_info")
    String[] order_id;

    @InjectView(R.id.register_tip)
    TextView tag;

    @InjectView(R.id.submit)
    Button submit;

    @InjectView(R.id.list_view)
    LinearListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_detail);
        new HeaderView(this).setTitle(R.string.register_out_detail_title);
        Views.inject(this);
        init(savedInstanceState);
        // The text set in init(Bundle) is replaced here, so submit ends with register_out_submit,
        // and ok() runs before book fills the list.
        init();
        Analytics.onEvent(this, this);
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
        submit.setText(R.string.register_cancle);
    }


    private void init() {
        tag.setText(R.string.register_out_detail_title);
        submit.setText(R.string.register_out_submit);
        ok();
        book(order_id);
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        onBackPressed();
    }

    private void backChange() {
        // RegisterNoteActivity opens only when submit is not VISIBLE; super.onBackPressed runs
        // after this in either case.
        if (submit.getVisibility() != View.VISIBLE) {
            ActivityUtils.startActivity(UserOutRegisterDetail2Activity.this, RegisterNoteActivity.class);
        }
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

    @Override
    public void onBackPressed() {
        backChange();
        super.onBackPressed();
    }

    /**
     * Reads indices 0 to 4 and 6 to 8, so fewer than nine entries throws
     * ArrayIndexOutOfBoundsException; index 5 is not shown. Rows appear in the order they are
     * added.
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
        KeyValueModel pname = new KeyValueModel();
        pname.value = result[2];
        pname.key(R.string.register_patient_name);
        list_item.add(pname);
        KeyValueModel idcard = new KeyValueModel();
        idcard.value = result[3];
        idcard.key(R.string.register_patient_idcard);
        list_item.add(idcard);
        KeyValueModel time = new KeyValueModel();
        time.value = result[4];
        time.key(R.string.register_doctor_look_time_1);
        list_item.add(time);
        KeyValueModel code = new KeyValueModel();
        // result[6] fills the tip_register_number format, e.g. "12" gives that text with 12 in
        // place.
        code.value = getString(R.string.tip_register_number, result[6]);
        code.key(R.string.register_seq_code);
        list_item.add(code);
        KeyValueModel fee = new KeyValueModel();
        // The fee is the raw value followed by the fee_yuan text, e.g. "5" followed by that
        // suffix.
        fee.value = result[7] + getString(R.string.fee_yuan);
        fee.key(R.string.register_fee_2);
        list_item.add(fee);
        KeyValueModel address = new KeyValueModel();
        address.value = result[8];
        address.key(R.string.register_address_1);
        list_item.add(address);
        list.setAdapter(new DetailKeyValueNoArrowAdapter(UserOutRegisterDetail2Activity.this, list_item));
    }

    private void ok() {
        ViewUtils.setGone(submit, true);
    }
}
