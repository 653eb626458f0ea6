/*
 * Lets a patient confirm a chosen appointment slot and submit a registration with personal
 * details, a phone code and an image code. onCreate fills the slot summary from model, prefills
 * the patient fields from stored config, and requests a captcha whose reply arrives in
 * onImgValidGet as a URL and a UUID. valid() sends the phone-code request with that UUID and
 * starts a 60-second countdown tracked by isRun. submit() copies the inputs into model, stores a
 * history entry and sends the registration request. onLoadFinish takes a String[] result and opens
 * the detail screen.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.f2prateek.dart.InjectExtra;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.db.RegisterHistory;
import com.lanrelor.qingdao.model.RegisterInfoModel;
import com.lanrelor.qingdao.register.task.ImageValidTask;
import com.lanrelor.qingdao.register.task.PhoneValidTask;
import com.lanrelor.qingdao.register.task.RegisterTimeSubmitTask;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

/**
 * The String[] type argument is the result type passed to onLoadFinish. The activity also listens
 * for clicks on the exit confirmation dialog and for captcha image replies.
 */
public class RegisterTimeSubmitActivity extends BaseLoadingActivity<String[]> implements DialogInterface.OnClickListener, ImageValidTask.OnImgValidGetListener {
    /**
     * 专家提示
     */
    @InjectView(R.id.register_time_submit_doctor_desc)
    TextView doctorDesc;
    /**
     * 坐诊
     */
    @InjectView(R.id.register_time_submit_doctor_session)
    TextView session;
    /**
     * 就诊时间
     */
    @InjectView(R.id.register_time_submit_time)
    TextView time;
    /**
     * 号费
     */
    @InjectView(R.id.register_time_submit_price)
    TextView price;
    /**
     * 位置
     */
    @InjectView(R.id.register_time_submit_location)
    TextView location;
    /**
     * 姓名
     */
    @InjectView(R.id.register_submit_name)
    EditText patientName;
    /**
     * 电话
     */
    @InjectView(R.id.register_submit_phone)
    EditText patientPhone;
    /**
     * 身份证
     */
    @InjectView(R.id.register_submit_idcard)
    EditText idCard;
    /**
     * 验证码
     */
    @InjectView(R.id.register_submit_valid)
    EditText patientVf;
    /**
     * 诊疗卡
     */
    @InjectView(R.id.register_doctor_treate_card)
    EditText treatCard;

    /**
     * Holds the characters the user reads off the captcha image, which are sent with the
     * phone-code request.
     */
    @InjectView(R.id.user_valid_img)
    EditText etUserValidImg;

    @InjectView(R.id.img_valid)
    NetworkedCacheableImageView ncivValidImg;
    /**
     * 验证码按钮
     */
    @InjectView(R.id.register_submit_v)
    Button vfButton;
    /**
     * 预约挂号
     */
    @InjectView(R.id.submit)
    Button submit;

    @InjectExtra("model")
    RegisterInfoModel model;

    /**
     * imgUrl and UUID are both parsed from the captcha reply. UUID goes with the phone-code
     * request and is null until the first reply arrives.
     */
    String imgUrl;
    String UUID;
    /**
     * Created on the first valid() call and reused after that.
     */
    private TimeCount timeCount;
    /**
     * True while the countdown is ticking. It keeps vfButton disabled even when both inputs are
     * filled, and it is saved across recreation.
     */
    boolean isRun = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_time_submit);
        BI.restoreInstanceState(this, savedInstanceState);
        new HeaderView(this).setTitle(R.string.register_submit_order_1);
        // Views must be injected before InitView and initListener, which use the view fields.
        // model must already be set, or InitView throws NullPointerException.
        Views.inject(this);
        InitView();
        initListener();
    }

    /**
     * Slot values are formatted through string resources. Patient fields are prefilled from
     * decrypted stored values, with the login user name used as the phone. The first captcha
     * request uses that stored phone, not what the user types later.
     */
    private void InitView() {
        session.setText(model.doctor_title);
        time.setText(getString(R.string.register_time, model.admit_date));
        price.setText(getString(R.string.fee, model.fee));
        doctorDesc.setText(getString(R.string.register_time_export_tip, model.doctor_name));
        location.setText(getString(R.string.register_time_dept_tip, model.dept_name));

        AppConfig config = AppConfig.getInstance(this);
        String pname = config.getDecrypt("real_name");
        String pphone = config.getUserName();
        String pidcard = config.getDecrypt("id_card");
        String ptreate = config.getDecrypt("treate_card");

        patientName.setText(pname);
        patientPhone.setText(pphone);
        idCard.setText(pidcard);
        treatCard.setText(ptreate);

        new ImageValidTask(this, this).setClass(pphone).requestIndex();
    }

    /**
     * The factory is given all six inputs and the submit button. A separate watcher on the phone
     * and image-code fields decides whether vfButton is enabled.
     */
    private void initListener() {
        TextWatcherFactory registerWatcherFactory = new TextWatcherFactory();
        registerWatcherFactory.addEdit(patientName).addEdit(patientPhone)
                .addEdit(idCard).addEdit(treatCard).addEdit(patientVf).addEdit(etUserValidImg);
        registerWatcherFactory.setSubmit(submit);
        TextWatcher verifyCodeWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = patientPhone.getText().toString().trim();
                String validImg = etUserValidImg.getText().toString().trim();
                // Example: phone filled but image code empty gives a disabled button; both filled
                // while the countdown runs still gives a disabled button, because isRun is true.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(validImg) || isRun) {
                    vfButton.setEnabled(false);
                } else {
                    vfButton.setEnabled(true);
                }
            }
        };
        patientPhone.addTextChangedListener(verifyCodeWatcher);
        etUserValidImg.addTextChangedListener(verifyCodeWatcher);
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        // Shows the exit dialog with this activity as its click listener, so the screen closes
        // only through onClick.
        UIHelper.exit1(this, this).show();
    }

    @OnClick(R.id.valid_refresh)
    public void refreshValid() {
        // Requests a new captcha for the phone as currently typed, trimmed. The reply replaces
        // imgUrl and UUID.
        new ImageValidTask(this, this).setClass(patientPhone.getText().toString().trim()).requestIndex();
    }

    public void onImgValidGet(String result) {
        // The reply is split at the first '+': for "img+123", imgUrl becomes "img" and UUID
        // becomes "123". A reply without '+' makes indexOf return -1, and substring(0, -1) throws
        // StringIndexOutOfBoundsException.
        imgUrl = result.substring(0, result.indexOf("+"));
        UUID = result.substring(result.indexOf("+") + 1, result.length());

        ncivValidImg.loadImage(imgUrl, null, null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @OnClick(R.id.register_submit_v)
    public void valid() {
        // The check uses the untrimmed text, while the request below sends the trimmed text.
        if (!ValidUtils.isValidPhoneNumber(patientPhone.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else {
            if (timeCount == null) {
                // 60000 ms in total with 1000 ms ticks, so the button counts down in whole
                // seconds.
                timeCount = new TimeCount(60000, 1000);
            }
            // The countdown starts before the request is sent, so the button is locked however the
            // request ends. Calling start() on the reused timer begins a new 60-second run.
            timeCount.start();
            new PhoneValidTask(this, this).setClass(patientPhone.getText().toString().trim(), etUserValidImg.getText().toString().trim(), UUID).requestIndex();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks that would otherwise touch the views of a destroyed
        // activity.
        if(timeCount != null){
            timeCount.cancel();
        }
    }

    /**
     * An inner, non-static class, so it can reach the activity's views and isRun.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Applies the watcher's rule without the isRun check, then clears isRun so that later
            // text edits can enable the button again.
            String phone = patientPhone.getText().toString().trim();
            String validImg = etUserValidImg.getText().toString().trim();
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(validImg)) {
                vfButton.setEnabled(false);
            } else {
                vfButton.setEnabled(true);
            }
            vfButton.setText(R.string.user_ver_tip);
            isRun = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            vfButton.setEnabled(false);
            isRun = true;
            // Integer division truncates, so 59999 ms remaining shows as 59.
            vfButton.setText(AppContext.getAppContext().getString(R.string.user_next_times, String.valueOf(millisUntilFinished / 1000)));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // The back key is consumed by returning true and leads to the same exit dialog as the
        // header button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            UIHelper.exit1(this, this).show();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The id card is checked before the phone, so when both are invalid only the id card
        // message appears.
        if (!ValidUtils.isValidIdCard(idCard)) {
            Toaster.show(this, R.string.valid_idcard);
        } else if (!ValidUtils.isValidPhoneNumber(patientPhone.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else {
            // model.queue_no gets the treatment card number, and model.address gets the displayed
            // location text, which is the formatted department tip rather than the raw dept_name.
            model.name = patientName.getText().toString();
            model.phone = patientPhone.getText().toString();
            model.valid = patientVf.getText().toString();
            model.address = location.getText().toString();
            model.idcard = idCard.getText().toString();
            model.queue_no = treatCard.getText().toString();

            // The history entry is written before the request is sent, so it is kept even if the
            // registration fails.
            RegisterHistory h = new RegisterHistory();
            h.name = model.name;
            h.phone = model.phone;
            h.treate_id = model.queue_no;
            h.idcard = model.idcard;
            RegisterHistory.update(getApplication(),h);
            new RegisterTimeSubmitTask(this, this).setClass(model).requestIndex();
        }
    }

    @OnClick(R.id.register_history)
    public void history() {
        // onActivityResult matches this request code 1002.
        startActivityForResult(new Intent(this, RegisterHistoryListActivity.class), 1002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1003 with an "item" extra fills the form; other results go to the base
        // class. The phone code and image code fields are left unchanged.
        if (requestCode == 1002 && resultCode == 1003) {
            RegisterHistory item = data.getParcelableExtra("item");
            patientName.setText(item.name);
            patientPhone.setText(item.phone);
            idCard.setText(item.idcard);
            treatCard.setText(item.treate_id);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onLoadFinish(String[] result) {
        Intent intent = new Intent(this, RegisterTimeDetailActivity.class);
        // result needs at least four entries, or indexing throws ArrayIndexOutOfBoundsException.
        // The order is positional: seven model values first, then result[0] to result[3].
        String[] infos = new String[]{
                model.dept_name,
                model.doctor_name,
                model.admit_date,
                model.name,
                model.idcard,
                model.phone,
                model.address,
                result[0],
                result[1],
                result[2],
                result[3],
        };
        intent.putExtra("infos", infos);
        startActivity(intent);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button finishes the activity; any other button leaves it open.
        if(which == dialog.BUTTON_POSITIVE) {
            finish();
        }
    }
}
