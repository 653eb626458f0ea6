/*
 * Shows the static disclaimer layout under a header titled from R.string.more_d.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;

import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class MoreDisclaimerActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_more_disclaimer);
		new HeaderView(this).setTitle(R.string.more_d);
	}
}
