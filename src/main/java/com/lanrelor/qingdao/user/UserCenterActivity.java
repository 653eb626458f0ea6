package com.lanrelor.qingdao.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.out.UserOutRegisterHistoryActivity;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ViewUtils;

/**
 * User centre, opened by the home screen's login button: logged out it offers log in; logged in it
 * shows the user and leads to the profile, the password change and log out.
 */
public class UserCenterActivity extends BaseActivity implements View.OnClickListener {

	private TextView name;
	private View login, info, pass, logout, books;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_user_center);
		new HeaderView(this).setTitle(R.string.user_center_title);
		name = (TextView) findViewById(R.id.user_center_name);
		login = findViewById(R.id.user_center_login);
		info = findViewById(R.id.user_center_info);
		pass = findViewById(R.id.user_center_pass);
		logout = findViewById(R.id.user_center_logout);
		books = findViewById(R.id.user_center_books);
		// All five views share this activity's onClick, which tells them apart by identity. Any
		// view that is not one of the first four logs out.
		for (View v : new View[]{login, info, pass, logout, books}) {
			v.setOnClickListener(this);
		}
	}

	/** Every return here (log in, password change) shows the login state anew. */
	@Override
	protected void onResume() {
		super.onResume();
		update();
	}

	private void update() {
		// The login state lives in a static, so it is read afresh on every update.
		boolean in = AppContext.isLogin;
		AppConfig config = AppConfig.getInstance(this);
		String realName = config.getDecrypt("real_name");
		if (!in) {
			name.setText(R.string.user_center_unlogin);
		} else if (TextUtils.isEmpty(realName)) {
			name.setText(config.getUserName());
		} else {
			name.setText(realName + "  " + config.getUserName());
		}
		// Log in and the four logged-in entries are never visible at the same time.
		ViewUtils.setGone(login, in);
		ViewUtils.setGone(info, !in);
		ViewUtils.setGone(pass, !in);
		ViewUtils.setGone(logout, !in);
		ViewUtils.setGone(books, !in);
	}

	@Override
	public void onClick(View v) {
		if (v == login) {
			startActivity(new Intent(this, LoginActivity.class));
		} else if (v == info) {
			startActivity(new Intent(this, UpdateUserInfoActivity.class));
		} else if (v == pass) {
			startActivity(new Intent(this, UpdatePassActivity.class));
		} else if (v == books) {
			// Type 1 opens the booking list, not the card application.
			startActivity(new Intent(this, UserOutRegisterHistoryActivity.class).putExtra("type", 1));
		} else {
			// Log out; auto-login is turned off so the login screen does not log straight back in.
			AppContext.isLogin = false;
			// Dropping the session means later requests send no session key.
			AppContext.session = null;
			AppConfig.getInstance(this).set("auto_login", "0");
			// The display is refreshed in place, since the activity stays open after logging out.
			update();
		}
	}
}
