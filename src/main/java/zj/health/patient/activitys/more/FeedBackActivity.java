/*
 * Screen where the user writes feedback and leaves a phone number or email. onCreate binds the
 * views. init then restores any saved strings and attaches one text watcher to both fields, which
 * enables submit only when both fields are non-empty. On submit, the texts are copied into the
 * string fields and the contact is checked as a phone number or email; a valid contact starts a
 * FeedBackTask with this activity as context and target, and an invalid one shows a toast. The
 * string fields are what onSaveInstanceState stores.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.activitys.more.task.FeedBackTask;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class FeedBackActivity extends BaseLoadingActivity<String> {

	@InjectView(R.id.feedback_content)
	EditText feedback_content;
	@InjectView(R.id.feedback_userinfo)
	EditText feedback_userinfo;

	@InjectView(R.id.submit)
	Button feedback_submit;

	String str_feedback_content;
	String str_feedback_userinfo;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_more_feed_back);
		// Injection must come before init, because init adds listeners to the bound EditText
		// fields.
		Views.inject(this);
		new HeaderView(this).setTitle(R.string.more_feedback);
		getContent();
		// Until the first edit fires the watcher, the submit button keeps the enabled state set by
		// the layout.
		init(savedInstanceState);
	}

	private void init(Bundle savedInstanceState) {
		if(savedInstanceState!=null){
			// This restores only str_feedback_content and str_feedback_userinfo. The EditTexts are
			// not refilled from them here.
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		feedback_content.addTextChangedListener(feed);
		feedback_userinfo.addTextChangedListener(feed);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@OnClick(R.id.submit)
	public void feedback() {
		str_feedback_content = feedback_content.getText().toString();
		str_feedback_userinfo = feedback_userinfo.getText().toString();
		// The contact must pass either the phone check or the email check. The content is held to
		// non-empty only through the button state.
		if (ValidUtils.isValidPhoneNumber(str_feedback_userinfo) || ValidUtils.isValidEmail(str_feedback_userinfo)) {
			// setClass passes the content and contact into the task before requestIndex sends it.
			new FeedBackTask(this, this).setClass(str_feedback_content, str_feedback_userinfo).requestIndex();
		} else {
			Toaster.show(this, R.string.more_feedback_2);
		}
	}

	private TextWatcher feed = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(Editable s) {
			// Runs after every edit in either field and re-checks both fields, not only the one
			// that changed.
			feedback_submit.setEnabled(submitEnabled());
		}
	};

	private boolean submitEnabled() {
		// TextUtils.isEmpty treats null or zero length as empty, so text made only of spaces still
		// counts as filled.
		return !TextUtils.isEmpty(feedback_content.getText()) && !TextUtils.isEmpty(feedback_userinfo.getText());
	}

	private void getContent() {

	}

	@Override
	public void onLoadFinish(String ds) {
		
	}

}
