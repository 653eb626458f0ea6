/*
 * "More" screen that shows the app version and opens the service-terms web page, an update check,
 * the feedback screen and the disclaimer from its rows. Views.inject binds the version field and
 * the four click handlers by their ids, so it must run before version is used in onCreate.
 */
package zj.health.patient.activitys.more;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.qingdao.R;

import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.UpdateUitl;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.base.BaseActivity;

public class MoreMainActivity extends BaseActivity {

	@InjectView(R.id.more_version_name)
	TextView version;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_more);
		Views.inject(this);
		new HeaderView(this).setHome().setTitle(R.string.more_title);
		// The version string resource is formatted with AppContext.mVersion as its argument.
		version.setText(getString(R.string.version, AppContext.mVersion));
	}

	@OnClick(R.id.more_service_role)
	public void service() {
		startActivity(new Intent(this, WebClientActivity.class));
	}

	@OnClick(R.id.more_update)
	public void update() {
		UpdateUitl.update(this, true);
	}

	@OnClick(R.id.more_feedbadk)
	public void feedback() {
		// Each row starts a new activity through an explicit Intent with no extras.
		startActivity(new Intent(this, FeedBackActivity.class));
	}

	@OnClick(R.id.more_disclaimer)
	public void disclaimer() {
		startActivity(new Intent(this, MoreDisclaimerActivity.class));
	}

}
