/*
 * Shows the registration notes with a collapsible extra section and sends the user on to the next
 * screen. Two buttons open HospitalChooseOnlineActivity with type 1, but only after isLogin
 * passes. The third opens ReportSearchMainActivity with type 5 without any check.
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
import com.lanrelor.qingdao.report.ReportSearchMainActivity;
import com.lanrelor.qingdao.user.LoginActivity;
import com.lanrelor.qingdao.user.UpdateUserInfoActivity;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ViewUtils;

public class RegisterTimeNoteActivity extends BaseActivity {

    @InjectView(R.id.register_note_more)
    View more;

    @InjectView(R.id.register_note_open)
    ImageView open;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_time_note);
        Views.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.register_note_submit_3);
    }

    /**
     * phone() and submit() do the same thing. Both depend on isLogin, which may start another
     * screen and return false, in which case nothing else opens.
     */
    @OnClick(R.id.register_note_submit_3)
    public void phone() {
        if (isLogin()) {
            startActivity(new Intent(this, HospitalChooseOnlineActivity.class).putExtra("type", 1));
        }
    }

    @OnClick(R.id.register_note_submit_1)
    public void submit() {
        if (isLogin()) {
            startActivity(new Intent(this, HospitalChooseOnlineActivity.class).putExtra("type", 1));
        }
    }

    @OnClick(R.id.register_note_submit_2)
    public void call() {
        startActivity(new Intent(this, ReportSearchMainActivity.class).putExtra("type", 5));
    }

    @OnClick(R.id.register_note_open)
    public void open() {
        // Decides by the current visibility. When more is visible it calls setGone with true and
        // sets the open icon. Any other state, invisible or gone, calls setGone with false and
        // sets the close icon.
        if (more.getVisibility() == View.VISIBLE) {
            ViewUtils.setGone(more, true);
            open.setImageResource(R.drawable.btn_register_note_open_selector);
        } else {
            ViewUtils.setGone(more, false);
            open.setImageResource(R.drawable.btn_register_note_close_selector);
        }
    }

    /**
     * Checks two gates in order. Without a login it opens LoginActivity. When logged in but
     * AppConfig reports the profile is not full, it opens UpdateUserInfoActivity. Both of these
     * pass from = 1 and return false, so the caller starts nothing. Only a logged-in user with a
     * full profile gets true.
     */
    private boolean isLogin() {
        if (!AppContext.isLogin) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("from", 1);
            startActivity(intent);
            return false;
        } else {
            if (!AppConfig.getInstance(this).isFull()) {
                Intent intent = new Intent(this, UpdateUserInfoActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
                return false;
            }
            return true;
        }
    }
}
