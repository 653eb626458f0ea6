/*
 * Change-password screen: submit is enabled only while all three fields are non-empty. On click,
 * each field must pass the password check and the new password must match the confirmation before
 * UpdatePassTask is sent with the old and new values. Completion arrives through the event bus.
 * While the activity is resumed, a RegisterSuccessEvent sets result 1002 and finishes it.
 * onLoadFinish does nothing.
 */
package com.lanrelor.qingdao.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.squareup.otto.Subscribe;
import com.lanrelor.qingdao.Events;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.user.task.UpdatePassTask;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UpdatePassActivity extends BaseLoadingActivity<Void> {

	@InjectView(R.id.user_old_pass)
	EditText oldPass;
	@InjectView(R.id.user_new_pass)
	EditText newPass;
	@InjectView(R.id.user_config_pass)
	EditText configPass;
	@InjectView(R.id.submit)
	Button submit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_user_change_pass);
		new HeaderView(this).setTitle(R.string.user_change_pass_title);
		// Injection must run before init(), which adds listeners to the injected fields.
		Views.inject(this);
		init();
	}

	private void init() {
		oldPass.addTextChangedListener(submitStatus);
		newPass.addTextChangedListener(submitStatus);
		configPass.addTextChangedListener(submitStatus);

	}

	private boolean isEnbale() {
		return !TextUtils.isEmpty(oldPass.getText())
				&& !TextUtils.isEmpty(newPass.getText())
				&& !TextUtils.isEmpty(configPass.getText());
	}

	@OnClick(R.id.submit)
	public void submit() {
		// All three fields must pass isValidPass before the match check; any single failure shows
		// the same valid_pass message.
		if (ValidUtils.isValidPass(oldPass.getText().toString())
				&& ValidUtils.isValidPass(newPass.getText().toString())
				&& ValidUtils.isValidPass(configPass.getText().toString())) {
			// Only the new password and its confirmation are compared; the confirmation itself is
			// not sent.
			if (!ValidUtils.isSame(newPass.getText().toString(), configPass
					.getText().toString())) {
				Toaster.show(this, R.string.user_pass_not_same);
			} else {
				new UpdatePassTask(this, this).setClass(
						oldPass.getText().toString(),
						newPass.getText().toString()).requestIndex();
			}
		} else {
			Toaster.show(this, R.string.valid_pass);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The bus delivers events only while the activity is registered, between onResume and
		// onPause; the button state is also recomputed here from the current text.
		BusProvider.getInstance().register(this);
		submit.setEnabled(isEnbale());
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Subscribe
	public void success(Events.RegisterSuccessEvent event) {
		// 1002 equals LoginActivity.RESULT_CODE.
		setResult(1002);
		finish();
	}

	private TextWatcherAdapter submitStatus = new TextWatcherAdapter() {

		@Override
		public void afterTextChanged(Editable s) {
			submit.setEnabled(isEnbale());
		}
	};

	@Override
	public void onLoadFinish(Void t) {
	}

}
