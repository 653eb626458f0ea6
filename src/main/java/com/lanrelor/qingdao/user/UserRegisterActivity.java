/*
 * Runs the registration form. On creation it requests a validation image, and onImgValidGet
 * receives a URL and a UUID joined by '+'. getNum sends the phone, the typed image text and that
 * UUID through PhoneValidTask, then starts a 60-second countdown on the number button; isRun keeps
 * the button disabled while the countdown runs. submit checks the phone, the password and its
 * confirmation, then sends UserRegisterTask. Success arrives as RegisterSuccessEvent while the
 * screen is resumed and opens LoginActivity with the phone passed along.
 */
package com.lanrelor.qingdao.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.squareup.otto.Subscribe;
import com.lanrelor.qingdao.Events;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.register.task.ImageValidTask;
import com.lanrelor.qingdao.register.task.PhoneValidTask;
import com.lanrelor.qingdao.user.task.UserRegisterTask;
import com.pelvofen.analytics.Analytics;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UserRegisterActivity extends BaseLoadingActivity<Void> implements ImageValidTask.OnImgValidGetListener {

    //注册
    @InjectView(R.id.user_config_num)
    Button number;
    @InjectView(R.id.user_phone)
    EditText name;
    @InjectView(R.id.user_pass)
    EditText pass;
    @InjectView(R.id.user_ver)
    EditText user_ver;
    @InjectView(R.id.user_config_pass)
    EditText Configpass;
    @InjectView(R.id.img_valid)
    NetworkedCacheableImageView validimg;
    @InjectView(R.id.user_valid_img)
    EditText et_valid;
    @InjectView(R.id.submit)
    Button submit;
    /**
     * onResume calls valid() on it each time the screen returns.
     */
    private TextWatcherFactory watcherFactory;
    private String nextTimes;
    private TimeCount timeCount;
    /**
     * Both are set by onImgValidGet; UUID stays null until the first image response arrives, and
     * getNum sends it as it is.
     */
    String imgUrl, UUID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_register);
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.user_register_title);
        watcherFactory = new TextWatcherFactory();
        Analytics.onEvent(this, this);
        init();

    }

    private void init() {
        nextTimes = getString(R.string.user_next_times);
        watcherFactory.addEdit(name).addEdit(user_ver).addEdit(pass).addEdit(Configpass).addEdit(et_valid);
        watcherFactory.addEdit(name).addEdit(user_ver).addEdit(pass).addEdit(Configpass);
        watcherFactory.setSubmit(submit);
        // Only the phone and et_valid drive the number button; both must be non-blank, and no
        // countdown may be running.
        name.addTextChangedListener(numberStatus);
        et_valid.addTextChangedListener(numberStatus);
        // The first image request starts here; until it answers, UUID is null.
        new ImageValidTask(this, this).requestIndex();


    }

    private TextWatcher numberStatus = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable editable) {
            String n = name.getText().toString().trim();
            String t = et_valid.getText().toString().trim();
            // Text is trimmed, so spaces alone count as empty. Example: phone filled but et_valid
            // holding "  " leaves the button disabled, and so does any non-empty pair while isRun
            // is true.
            if (!TextUtils.isEmpty(n) && !TextUtils.isEmpty(t) && !isRun) {
                number.setEnabled(true);
            } else {
                number.setEnabled(false);
            }
        }
    };

    public void onImgValidGet(String img_valid) {
        // Splits at the first '+': for "u+k", imgUrl is "u" and UUID is "k". With no '+', indexOf
        // returns -1 and substring throws.
        this.imgUrl = img_valid.substring(0, img_valid.indexOf("+"));
        this.UUID = img_valid.substring(img_valid.indexOf("+") + 1, img_valid.length());
        validimg.loadImage(imgUrl, null, null);
    }

    private void update() {
        // Ignores isRun and does not trim; during a countdown, the next onTick disables the button
        // again.
        number.setEnabled(validName());
    }

    private boolean validName() {
        return !TextUtils.isEmpty(name.getText()) &&
                !TextUtils.isEmpty(et_valid.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The checks stop at the first failure, each with its own toast, and nothing is sent until
        // all three pass.
        if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            Toaster.show(UserRegisterActivity.this, R.string.valid_phone);
            return;
        }
        if (!ValidUtils.isValidPass(pass.getText().toString())) {
            Toaster.show(UserRegisterActivity.this, R.string.valid_pass);
            return;
        }
        if (!ValidUtils.isSame(pass.getText().toString(), Configpass.getText().toString())) {
            Toaster.show(UserRegisterActivity.this, R.string.user_pass_not_same);
            return;
        }
        // et_valid is not sent here; only the phone, the password and user_ver are.
        UserRegisterTask uRegisterTask = new UserRegisterTask(this, this);
        uRegisterTask.setParams(
                name.getText().toString(),
                pass.getText().toString(),
                user_ver.getText().toString());
        uRegisterTask.requestIndex();

    }

    @OnClick(R.id.valid_refresh)
    public void refreshValid() {
        new ImageValidTask(this, this).requestIndex();
    }

    @OnClick({R.id.user_config_num})
    public void getNum() {
        if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            Toaster.show(UserRegisterActivity.this, R.string.valid_phone);
            return;
        }
        // start() runs right after requestIndex returns, whatever the request's result turns out
        // to be.
        new PhoneValidTask(this, this).setClass(name.getText().toString().trim(),
                et_valid.getText().toString().trim(),
                UUID

        ).requestIndex();
        start();
    }

    public void start() {
        // 60 s in total, ticking every 1 s, so the label counts down from about 59. A countdown
        // still running is cancelled, so only the new one re-enables the button.
        if (timeCount != null) {
            timeCount.cancel();
        }
        timeCount = new TimeCount(60000, 1000);
        timeCount.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later onTick and onFinish calls from touching the views of a destroyed
        // activity.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This activity receives RegisterSuccessEvent only between here and onPause; an event
        // posted while it is paused is missed.
        BusProvider.getInstance().register(this);
        watcherFactory.valid();
        update();
        }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent event) {
        Analytics.onEvent(this, this);

        // Passes the phone as the "phone" extra; this activity does not call finish itself.
        ActivityUtils.startActivity(
                UserRegisterActivity.this, LoginActivity.class, new ActivityUtils.OnIntentPutListener() {
                    @Override
                    public void put(Intent intent) {
                        intent.putExtra("phone", name.getText().toString());
                    }
                }
        );

    }


    @Override
    public void onLoadFinish(Void data) {

    }


    /**
     * True while the countdown ticks. onTick sets it, onFinish clears it, numberStatus reads it,
     * and the state helper saves it across recreation.
     */
    boolean isRun = false;


    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // The button is re-enabled only if the phone and et_valid are still non-blank after
            // trimming, matching numberStatus.
            String n = name.getText().toString().trim();
            String t = et_valid.getText().toString().trim();
            if (TextUtils.isEmpty(n) || TextUtils.isEmpty(t)) {
                number.setEnabled(false);
            } else {
                number.setEnabled(true);
            }
            number.setText(R.string.user_ver_tip);
            isRun = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            number.setEnabled(false);
            isRun = true;
            // Example: with 59500 ms left, 59500 / 1000 gives 59, which is passed to the format
            // pattern as the remaining seconds.
            number.setText(String.format(nextTimes,
                    String.valueOf(millisUntilFinished / 1000)))
            ;
        }
    }
}
