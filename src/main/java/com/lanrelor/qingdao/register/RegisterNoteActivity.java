/*
 * Entry screen for registration. Three buttons lead either to hospital choice with "type" 0 or to
 * the out-registration history, and each is guarded by isLogin. An image button expands or
 * collapses the extra section. isLogin sends the user to login, or to the profile update screen
 * when the profile is not full, passing "from" 1, and returns true only when both checks pass.
 */
package com.lanrelor.qingdao.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.out.UserOutRegisterHistoryActivity;
import com.lanrelor.qingdao.user.LoginActivity;
import com.lanrelor.qingdao.user.UpdateUserInfoActivity;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ViewUtils;

public class RegisterNoteActivity extends BaseActivity {

    @InjectView(R.id.register_note_more)
    View more;
    @InjectView(R.id.register_note_open)
    ImageView open;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_note);
        Views.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.register_note_submit_1);
    }

    /**
     * phone and submit do the same thing: both open HospitalChooseOnlineActivity with type 0.
     */
    @OnClick(R.id.register_note_submit_3)
    public void phone() {
        if (isLogin()) {
                startActivity(new Intent(this, HospitalChooseOnlineActivity.class).putExtra("type", 0));
        }
    }

    @OnClick(R.id.register_note_submit_1)
    public void submit() {
        if (isLogin()) {
            startActivity(new Intent(this, HospitalChooseOnlineActivity.class).putExtra("type", 0));
        }
    }

    @OnClick(R.id.register_note_submit_2)
    public void call() {
        if (isLogin()) {
            startActivity(new Intent(this, UserOutRegisterHistoryActivity.class));
        }
    }

    /**
     * When more is visible it is passed to setGone with true and the icon switches to the open
     * selector; otherwise setGone gets false and the icon switches to the close selector, so each
     * tap flips the state.
     */
    @OnClick(R.id.register_note_open)
    public void open() {
        if (more.getVisibility() == View.VISIBLE) {
            ViewUtils.setGone(more, true);
            open.setImageResource(R.drawable.btn_register_note_open_selector);
        } else {
            ViewUtils.setGone(more, false);
            open.setImageResource(R.drawable.btn_register_note_close_selector);
        }
    }

    /**
     * Returns true only for a logged-in user whose profile isFull reports complete; otherwise it
     * starts the matching screen and returns false, and the caller's action does not run on that
     * tap.
     */
    private boolean isLogin () {
        boolean isLogin;
        // AppContext.isLogin is a static flag; when it is false the user is sent to LoginActivity.
        if (AppContext.isLogin) {
            // Logged in with an incomplete profile leads to UpdateUserInfoActivity instead of the
            // requested screen.
            if (!AppConfig.getInstance(this).isFull()) {
                isLogin = false;
                Intent intent = new Intent(this,
                        UpdateUserInfoActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
            } else {
                isLogin = true;
            }
        } else {
            isLogin = false;
            Intent intent = new Intent(this,
                    LoginActivity.class);
            intent.putExtra("from", 1);
            startActivity(intent);
        }
        return isLogin;
    }
}
