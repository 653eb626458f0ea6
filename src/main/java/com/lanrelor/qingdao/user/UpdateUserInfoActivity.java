/*
 * Lets a user edit the name, identifyNo, ID card, sex and address values that AppConfig keeps,
 * most of them encrypted. onCreate injects the views, then init sets from and pre-fills the form.
 * submit checks the ID card and sends UpdateUserInfoTask. The outcome comes back over the bus as
 * RegisterSuccessEvent, which is received only between onResume and onPause. Its handler stores
 * the edited values and closes the screen.
 */
package com.lanrelor.qingdao.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.qingdao.Events;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.user.task.UpdateUserInfoTask;

import zj.health.patient.AppConfig;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.RegisterDayHelpActivity;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UpdateUserInfoActivity extends BaseLoadingActivity<Void> {

    /**
     * Result code returned to the caller only when from is non-zero.
     */
    public final static int RESULT_CODE = 1003;

    @InjectView(R.id.user_update_name)
    EditText name;
    @InjectView(R.id.user_update_treate)
    EditText identifyNo;
    @InjectView(R.id.user_update_idcard)
    EditText idcard;
    @InjectView(R.id.user_update_address)
    EditText address;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.user_update_sex)
    RadioButton man;
    @InjectView(R.id.user_update_sex_1)
    RadioButton feman;
    private AppConfig config;
    /**
     * Package-private so the state helper can read and write it; 0 means no from extra was given.
     */
    int from;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_change_info);
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.user_change_info_title);
        config = AppConfig.getInstance(this);
        init(savedInstanceState);

    }

    private void init(Bundle savedInstanceState) {
        // A fresh start reads from from the Intent; after recreation the saved value is used and
        // the extra is not read again.
        if (savedInstanceState == null) {
            from = getIntent().getIntExtra("from", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // Watchers are attached before the setText calls below, so pre-filling the fields also
        // runs the enable check.
        name.addTextChangedListener(submitStatus);
        idcard.addTextChangedListener(submitStatus);
        identifyNo.addTextChangedListener(submitStatus);
        address.addTextChangedListener(submitStatus);
        String idcDe = config.getDecrypt("id_card");
        String nameDe = config.getDecrypt("real_name");
        String treatCard = config.getDecrypt("treate_card");
        String addressDe = config.getDecrypt("addresss");
        address.setText(addressDe);
        // Any stored sex other than "1", including none, selects the feman option.
        if ("1".equals(config.get("user_sex"))) {
            man.setChecked(true);
        } else {
            feman.setChecked(true);
        }
        name.setText(nameDe);
        idcard.setText(idcDe);
        identifyNo.setText(treatCard);
    }

    private TextWatcherAdapter submitStatus = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable editable) {
            submit.setEnabled(isEnbale());
        }
    };

    /**
     * Requires name, idcard and address to be non-empty; identifyNo may stay blank. Example: name
     * and idcard filled but address empty gives false.
     */
    private boolean isEnbale() {
        return !TextUtils.isEmpty(name.getText()) && !TextUtils.isEmpty(idcard.getText())
                && !TextUtils.isEmpty(address.getText());
    }

    @OnClick(R.id.full_check_get_help)
    public void help() {
        startActivity(new Intent(this, RegisterDayHelpActivity.class));
    }

    @OnClick(R.id.submit)
    public void submit() {

        // Only the ID card format is checked; the other fields are sent as typed, with sex sent as
        // "1" when man is checked and "2" otherwise.
        if (!ValidUtils.isValidIdCard(idcard)) {
            Toaster.show(this, R.string.valid_idcard);
            return;
        }
        new UpdateUserInfoTask(this, this).setClass(
                name.getText().toString(), identifyNo.getText().toString(),
                idcard.getText().toString(),
                man.isChecked() ? "1" : "2",
                address.getText().toString()
        ).requestIndex();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration here and removal in onPause mean a success event posted while the screen is
        // paused is not delivered to it.
        BusProvider.getInstance().register(this);
        submit.setEnabled(isEnbale());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);

    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent event) {
        // Stores what the fields hold when the event arrives, not what was sent, so edits made
        // during the request are saved too.
        config.storeEncrypt("real_name", this.name.getText().toString());
        config.storeEncrypt("id_card", this.idcard.getText().toString());
        config.storeEncrypt("treate_card", this.identifyNo.getText().toString());
        config.storeEncrypt("addresss", this.address.getText().toString());
        config.set("user_sex", man.isChecked() ? "1" : "2");
        // Example: opened with from=2, the caller gets result 1003; opened without the extra, no
        // result is set before finish.
        if (from != 0) {
            setResult(RESULT_CODE);
        }
        finish();
    }

    @Override
    public void onLoadFinish(Void data) {

    }

}
