/*
 * Login screen that takes a phone number and password, checks them, and sends a LoginTask. After a
 * successful login it stores the user name, the remember and auto-login flags and the encrypted
 * password in AppConfig according to the two checkboxes. It then stores the returned UserModel and
 * finishes, setting a result if the caller passed a nonzero "from" extra. On start it refills the
 * form from AppConfig and logs in automatically if auto-login was saved. The password-recovery
 * dialog sends a ForgetPassTask for the entered phone.
 */
package com.lanrelor.qingdao.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.model.UserModel;
import com.lanrelor.qingdao.user.task.ForgetPassTask;
import com.lanrelor.qingdao.user.task.LoginTask;
import com.pelvofen.analytics.Analytics;

import zj.health.patient.AppConfig;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

public class LoginActivity extends BaseLoadingActivity<UserModel> implements
        DialogInterface.OnClickListener {

    /**
     * UpdatePassActivity passes the same number, 1002, as a literal to setResult.
     */
    public static final int RESULT_CODE = 1002;

    @InjectView(R.id.user_rember_psw)
    CheckBox rember;
    @InjectView(R.id.user_auto_login)
    CheckBox auto;
    @InjectView(R.id.user_name)
    EditText name;
    @InjectView(R.id.user_pass)
    EditText pass;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.header_title)
    TextView title;

    /**
     * Zero means no caller expects a result; the Icicle helper keeps this value across recreation.
     */
    int from;
    private LoginTask loginTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_login);
        // Injection must come after setContentView so the ids resolve, and before title is used on
        // the next line.
        Views.inject(this);
        title.setText(R.string.user_login_title);
        init(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {
        // A fresh start reads the intent extra, which defaults to 0; after recreation the saved
        // bundle value is used instead.
        if (savedInstanceState == null) {
            from = getIntent().getIntExtra("from", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // The watchers are added before the saved name and password are filled in below, so that
        // filling them also updates the submit button's enabled state.
        name.addTextChangedListener(login);
        pass.addTextChangedListener(login);

        AppConfig conf = AppConfig.getInstance(this);
        String re_pass = conf.get("re_pass");
        String user_name = conf.get("user_name");
        String auto_login = conf.get("auto_login");

        name.setText(user_name);
        if ("1".equals(re_pass)) {
            rember.setChecked(true);
            // The password is restored, decrypted, only when remember-password was saved as "1".
            pass.setText(conf.getDecrypt("pass_word"));
        }

        if ("1".equals(auto_login)) {
            auto.setChecked(true);
            // Auto-login runs only when the saved values pass the same checks as submit();
            // otherwise the filled form is shown for the user to submit.
            if (ValidUtils.isValidPhoneNumber(name.getText().toString())
                    && ValidUtils.isValidPass(pass.getText().toString())) {
                login();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Setting the password to null fires the watcher, so submit stays disabled until a
        // password is typed again.
        name.setText(intent.getStringExtra("phone"));
        pass.setText(null);
    }

    private TextWatcher login = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(loginEnabled());
        }
    };

    @OnClick(R.id.header_left_small)
    public void back() {
        finish();
    }

    /**
     * Each call creates a new task from the current field values, with this activity as both its
     * context and its target.
     */
    private void login() {
        Analytics.onEvent(this, this);
        loginTask = new LoginTask(LoginActivity.this, this);
        loginTask.setClass(name.getText().toString(), pass.getText().toString());
        loginTask.requestIndex();
    }

    /**
     * TextUtils.isEmpty treats null and "" as empty; this only gates the button, and submit()
     * checks the format.
     */
    private boolean loginEnabled() {
        return !TextUtils.isEmpty(name.getText())
                && !TextUtils.isEmpty(pass.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The phone is checked first, so if both fields are invalid only the phone message is
        // shown.
        if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else if (!ValidUtils.isValidPass(pass.getText().toString())) {
            Toaster.show(this, R.string.valid_pass);
        } else {
            AppConfig conf = AppConfig.getInstance(this);
            // The user name is saved before the request, so it is stored even if the login then
            // fails.
            conf.setUserName(name.getText().toString());
            login();
        }
    }

    @OnClick(R.id.user_register)
    public void register() {
        startActivity(new Intent(this, UserRegisterActivity.class));
    }

    @OnClick(R.id.user_password_find)
    public void pass() {
        // Recovery needs a valid phone number in the name field, because the dialog's positive
        // button sends that text to ForgetPassTask.
        if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else {
            UIHelper.getPass(this, this).show();
        }

    }

    @OnClick(R.id.user_auto_login)
    public void auto(CheckBox auto) {
        // Any click, checking or unchecking auto, leaves remember checked, so auto-login never
        // stands without remember.
        rember.setChecked(true);
    }

    @OnClick(R.id.user_rember_psw)
    public void rember() {
        // The box has already toggled: if it is now unchecked, auto is cleared too; if it is
        // checked, it stays checked.
        if (!rember.isChecked()) {
            rember.setChecked(false);
            auto.setChecked(false);
        } else {
            rember.setChecked(true);
        }
    }

    @Override
    public void onLoadFinish(UserModel t) {
        AppConfig conf = AppConfig.getInstance(this);

        // The name is stored again here because the auto-login path skips submit().
        conf.setUserName(name.getText().toString());

        // Auto-login wins over remember-password. If neither box is checked, the stored flags
        // and password are cleared.
        if (auto.isChecked()) {
            conf.set("re_pass", "1");
            conf.set("auto_login", "1");
            conf.storeEncrypt("pass_word", pass.getText().toString());
        } else if (rember.isChecked()) {
            conf.set("re_pass", "1");
            conf.set("auto_login", "0");
            conf.storeEncrypt("pass_word", pass.getText().toString());
        } else {
            conf.set("re_pass", "0");
            conf.set("auto_login", "0");
            conf.set("pass_word", "");
        }

        t.store(this);

        // For example, started with extra from=3, the caller receives RESULT_CODE; with no extra
        // it defaults to 0 and no result is set.
        if (from != 0) {
            setResult(RESULT_CODE);
        }

        finish();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button starts recovery; other buttons do nothing.
        if (DialogInterface.BUTTON_POSITIVE == which) {
            new ForgetPassTask(this, this).setClass(name.getText().toString())
                    .requestIndex();
        }
    }

}
