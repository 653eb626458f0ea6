/*
 * Same Analytics session bracketing for FragmentActivity subclasses: the session starts after
 * super.onResume and ends after super.onPause.
 */
package zj.health.patient.activitys.base;

import android.support.v4.app.FragmentActivity;

import com.pelvofen.analytics.Analytics;

public class BaseFragmentActivity extends FragmentActivity{

	@Override
	protected void onResume() {
		super.onResume();
		Analytics.onStartSession(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		Analytics.onEndSession(this);
	}
}
