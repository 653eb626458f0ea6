/*
 * Runs the booking confirmation screen. It takes a RegisterInfoModel from the launching intent or
 * from saved state, shows its doctor and department summary, prefills the patient fields from
 * AppConfig, and offers a popup of the model's queue time slots. The index of the chosen slot is
 * kept in position, and the slot's text and queue number are copied into the model. submit
 * validates the form, copies it into the model, stores a RegisterHistory record and starts a
 * RegisterSubmitTask. A 60-second TimeCount and the isRun flag decide when the verification-code
 * button is enabled.
 */
package com.lanrelor.qingdao.register;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.db.RegisterHistory;
import com.lanrelor.qingdao.model.ListItemScheduleQueues;
import com.lanrelor.qingdao.model.RegisterInfoModel;
import com.lanrelor.qingdao.register.task.RegisterSubmitTask;
import com.pelvofen.widget.titlepup.ActionItem;
import com.pelvofen.widget.titlepup.TitlePopup;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

public class RegisterSubmitActivity extends BaseLoadingActivity<String[]>
        implements DialogInterface.OnClickListener, TitlePopup.OnItemOnClickListener {

    @InjectView(R.id.register_submit_doctor_name)
    TextView registerName;

    @InjectView(R.id.register_submit_doctor_depart)
    TextView registerDepart;

    @InjectView(R.id.register_submit_doctor_time)
    TextView registerTime;

    @InjectView(R.id.register_submit_doctor_price)
    TextView registerPrice;

    @InjectView(R.id.register_submit_doctor_type)
    TextView registerType;

    @InjectView(R.id.register_submit_doctor_admit_date)
    TextView registerAdmit;

    @InjectView(R.id.register_submit_doctor_admit_date)
    Button times;

    @InjectView(R.id.register_submit_register_time)
    TextView registerAdmitTime;

    @InjectView(R.id.register_submit_name)
    EditText patientName;

    @InjectView(R.id.register_submit_phone)
    EditText patientPhone;

    @InjectView(R.id.register_submit_idcard)
    EditText idCard;

    @InjectView(R.id.register_submit_valid)
    EditText patientVf;

    @InjectView(R.id.register_submit_address)
    EditText address;

    @InjectView(R.id.register_submit_v)
    Button vfButton;

    @InjectView(R.id.submit)
    Button submit;
    RegisterInfoModel model;
    private TitlePopup popup;
    /**
     * Index into model.queues of the selected time slot. It is 0 on a first launch, so pop
     * preselects the first slot, and it is restored from saved state after recreation.
     */
    int position;

    @InjectView(R.id.user_update_sex)
    RadioButton man;

    @InjectView(R.id.user_update_sex_1)
    RadioButton feman;

    @InjectView(R.id.register_submit_patient_id)
    EditText patientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order here matters. Views must be injected before InitDate fills them, init must set
        // model before InitDate and pop read it, and watcherFactory must exist before putView uses
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_submit);
        new HeaderView(this).setTitle(R.string.register_submit_order);
        Views.inject(this);
        init(savedInstanceState);
        watcherFactory = new TextWatcherFactory();
        InitDate();
        putView();
        pop();
    }

    private void pop() {
        popup = new TitlePopup(this, R.layout.layout_register_time);
        popup.setItemOnClickListener(this);
        popup.setDirection(TitlePopup.DOWN);
        popup.setListresId(R.id.list_view);
        popup.setItemLayoutId(R.layout.list_item_symptom_age);
        popup.setItemContentId(R.id.symptom_list_item_age);
        // Labels are built in model.queues order, so popup index i maps to queues.get(i). position
        // must be below the queue count: with an empty list, times[0] throws
        // ArrayIndexOutOfBoundsException. For example, slots "08:00" and "09:00" with position 1
        // preselect "09:00" and that queue's queue_no.
        String[] times = new String[model.queues.size()];
        int i = 0;
        for (ListItemScheduleQueues s : model.queues)
            times[i++] = s.time;
        popup.addActions(times);
        model.admit_range = times[position];
        model.queue_no = model.queues.get(position).queue_no;
        this.times.setText(times[position]);
    }

    private void putView() {
        watcherFactory.addEdit(patientName);
        watcherFactory.addEdit(patientPhone).addEdit(idCard).addEdit(address);
        watcherFactory.setSubmit(submit);

        patientPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // While a countdown runs, isRun is true and TimeCount controls the button.
                // Otherwise each phone edit enables it exactly when the phone text is non-empty.
                if (!isRun)
                    isEnable();
            }
        });
    }

    private void isEnable() {
        vfButton.setEnabled(!TextUtils.isEmpty(patientPhone.getText()));
    }

    @OnClick(R.id.register_submit_doctor_admit_date)
    public void time(View v) {
        popup.show(v, v);
    }

    @OnClick(R.id.register_submit_v)
    public void valid() {
        // An invalid number only shows a toast. A valid one starts a single TimeCount of 60000 ms
        // ticking every 1000 ms, which is created on first use and reused after that.
        if (!ValidUtils.isValidPhoneNumber(patientPhone.getText().toString()))
            Toaster.show(this, R.string.valid_phone);
        else {

            if (timeCount == null)
                timeCount = new TimeCount(60000, 1000);

            timeCount.start();
        }
    }


    @OnClick(R.id.submit)
    public void submit() {
        // The ID card is checked before the phone, so when both are invalid only the ID card toast
        // appears. patientVf is copied into the model without a check.
        if (!ValidUtils.isValidIdCard(idCard))
            Toaster.show(this, R.string.valid_idcard);
        else if (!ValidUtils.isValidPhoneNumber(patientPhone.getText().toString()))
            Toaster.show(this, R.string.valid_phone);
        else
        {
            model.name = patientName.getText().toString();
            model.phone = patientPhone.getText().toString();
            model.valid = patientVf.getText().toString();
            model.address = address.getText().toString();
            // The model uses "M"/"F", while the history record below uses "1"/"2".
            // onActivityResult and InitDate read "1" as male.
            model.gender = man.isChecked() ? "M" : "F";
            model.idcard = idCard.getText().toString();
            RegisterHistory h = new RegisterHistory();
            h.name = model.name;
            h.phone = model.phone;
            h.address = model.address;
            h.idcard = model.idcard;
            h.sex = man.isChecked() ? "1" : "2";
            RegisterHistory.update(getApplication(), h);
            new RegisterSubmitTask(this, this).setClass(model).requestIndex();
        }
    }

    @OnClick(R.id.register_history)
    public void history() {
        startActivityForResult(new Intent(this, RegisterHistoryListActivity.class), 1002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1002 with result 1003 is handled here, and data must then carry a
        // RegisterHistory under "item". Any sex other than "1" checks feman.
        if (requestCode == 1002 && resultCode == 1003) {
            RegisterHistory item = data.getParcelableExtra("item");
            patientName.setText(item.name);
            patientPhone.setText(item.phone);
            idCard.setText(item.idcard);
            address.setText(item.address);
            if ("1".equals(item.sex))
                man.setChecked(true);
            else
                feman.setChecked(true);
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

    private TimeCount timeCount;


    /**
     * InitDate runs before putView attaches the watchers, so these setText calls trigger none of
     * them. onResume then sets the initial button states. The phone field is prefilled from the
     * stored user name.
     */
    private void InitDate() {
        registerDepart.setText(getString(R.string.register_export_tip, model.doctor_name));
        registerName.setText(getString(R.string.register_dept_tip, model.dept_name));
        registerType.setText(model.doctor_title);
        registerPrice.setText(getString(R.string.fee, model.fee));
        registerTime.setText(getString(R.string.register_book_time, model.admit_date));
        registerAdmitTime.setText(getString(R.string.register_doctor_look_time_2));
        AppConfig config = AppConfig.getInstance(this);

        String pname = config.getDecrypt("real_name");
        String pphone = config.getUserName();
        String pidcard = config.getDecrypt("id_card");
        patientName.setText(pname);
        patientPhone.setText(pphone);
        idCard.setText(pidcard);
        address.setText(config.getDecrypt("addresss"));
        if ("1".equals(config.get("user_sex")))
            man.setChecked(true);
        else
            feman.setChecked(true);
    }

    private void init(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so model comes from the intent extra. Otherwise
        // Bundles restores position, model and isRun and the extra is not read.
        if (savedInstanceState == null)
            model = getIntent().getParcelableExtra("model");
        else
            Bundles.restoreInstanceState(this, savedInstanceState);
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        UIHelper.exit(RegisterSubmitActivity.this, this).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-evaluates both buttons, for example after the history list has filled the fields.
        watcherFactory.valid();
        isEnable();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onLoadFinish(String[] t) {
        Intent intent = new Intent(this, RegisterDetailActivity.class);
        // t must have at least four entries, and t[2] is not passed on. RegisterDetailActivity
        // receives these 11 strings in this order under "infos", with "type" set to 1.
        String[] infos = {model.dept_name, model.doctor_name, model.admit_date
                , model.admit_range, model.name, model.idcard, model.phone, model.address
                , t[0], t[1], t[3]};
        intent.putExtra("infos", infos);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the same exit dialog as the header button and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            UIHelper.exit(RegisterSubmitActivity.this, this).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button finishes the activity; any other choice keeps the form open.
        if (which == DialogInterface.BUTTON_POSITIVE)
            finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops further onTick and onFinish calls, which would otherwise keep updating
        // vfButton after the activity is destroyed.
        if (timeCount != null)
            timeCount.cancel();
    }

    @Override
    public void onItemClick(ActionItem item, int position) {
        // position is stored so that a recreation reselects this slot in pop. queue_no is looked
        // up by index, which relies on the popup items following model.queues order.
        times.setText(item.getText());
        model.admit_range = item.getText().toString();
        model.queue_no = model.queues.get(position).queue_no;
        this.position = position;
    }

    /**
     * isRun is true from the first tick until onFinish, which keeps the phone watcher from
     * re-enabling the button.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            vfButton.setEnabled(true);
            vfButton.setText(R.string.user_ver_tip);
            isRun = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            vfButton.setEnabled(false);
            isRun = true;
            // millisUntilFinished / 1000 is integer division, so 59990 ms shows 59 and 999 ms
            // shows 0.
            vfButton.setText(AppContext.getAppContext()
                    .getString(R.string.user_next_times, String.valueOf(millisUntilFinished / 1000)));
        }
    }

    /**
     * Shared by the phone watcher and TimeCount, and saved with the instance state.
     */
    boolean isRun = false;
    private TextWatcherFactory watcherFactory;
}
