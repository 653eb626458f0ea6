/*
 * Form that adds or edits one RegisterHistory record. onCreate injects views, takes item from the
 * "item" intent extra on a first start or from the saved bundle on recreation, and then fills the
 * fields from it. A TextWatcherFactory watches name, id card and phone and is tied to the submit
 * button, and onResume calls valid on it. submit checks the id card and then the phone, copies the
 * form into item (creating one if needed), writes it with RegisterHistory.update and finishes.
 */
package com.lanrelor.qingdao.register;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.db.RegisterHistory;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.RegisterDayHelpActivity;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class RegisterHistoryPatientInfoActivity extends BaseLoadingActivity<String> {

    @InjectView(R.id.user_register_history_name)
    EditText user_name;

    @InjectView(R.id.user_register_history_phone)
    EditText user_phone;

    @InjectView(R.id.user_register_history_idcard)
    EditText user_idcode;

    @InjectView(R.id.user_register_history_treate)
    EditText user_patientcode;

    @InjectView(R.id.user_register_history_address)
    EditText user_address;

    @InjectView(R.id.user_register_history_sex)
    RadioButton user_update_sex_male;

    @InjectView(R.id.user_register_history_sex_1)
    RadioButton user_update_sex_female;

    @InjectView(R.id.submit)
    Button register_submit;

    /**
     * Record being edited, or null when adding. Package visible so the bundle helper can read and
     * write it.
     */
    RegisterHistory item;

    private TextWatcherFactory watcherFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_history_people);
        Views.inject(this);
        // init runs after injection and before initView, since initView reads item to fill the
        // fields.
        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.register_history_title);
        initView();
    }

    private void initView() {
        if (item != null) {
            user_name.setText(item.name);
            user_phone.setText(item.phone);
            user_idcode.setText(item.idcard);
            user_patientcode.setText(item.treate_id);
            user_address.setText(item.address);
            // Only the string "1" checks the male button; any other value, including null, checks
            // the female button. For example, sex "2" leaves female checked.
            if("1".equals(item.sex)){
                user_update_sex_male.setChecked(true);
            }else{
                user_update_sex_female.setChecked(true);
            }
        }

        // Created here during onCreate, so onResume can call valid on it.
        watcherFactory = new TextWatcherFactory();
        watcherFactory
                .addEdit(user_name)
                .addEdit(user_idcode)
                .addEdit(user_phone);
        watcherFactory.setSubmit(register_submit);
    }

    private void init(Bundle savedInstanceState) {
        // With no saved state the record comes from the caller's intent, such as the list screen's
        // edit event; with saved state the restored item is used instead of the intent.
        if (null == savedInstanceState)
            item = getIntent().getParcelableExtra("item");
        else
            Bundles.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        watcherFactory.valid();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The id card is checked before the phone, so only the first failing check's message is
        // shown and nothing is saved.
        if (!ValidUtils.isValidIdCard(user_idcode)) {
            Toaster.show(this, R.string.valid_idcard);
        } else if (!ValidUtils.isValidPhoneNumber(user_phone.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else {
            // A new record is made only when adding; when editing, the object passed in is
            // updated.
            if (item == null) {
                item = new RegisterHistory();
            }
            item.name = user_name.getText().toString();
            item.phone = user_phone.getText().toString();
            item.idcard = user_idcode.getText().toString();
            item.treate_id = user_patientcode.getText().toString();
            item.phone = user_phone.getText().toString();
            // A checked male button gives "1" and anything else gives "2", matching the check in
            // initView.
            item.sex = user_update_sex_male.isChecked()? "1" : "2";
            item.address = user_address.getText().toString();
            // After finish the list screen's onResume reloads records from storage, so the change
            // shows there.
            RegisterHistory.update(this, item);
            finish();
        }
    }

    @OnClick(R.id.full_check_get_help)
    public void help() {
        startActivity(new Intent(this, RegisterDayHelpActivity.class));
    }

    /**
     * Empty body; this class starts no load of its own.
     */
    @Override
    public void onLoadFinish(String t) {

    }
}
