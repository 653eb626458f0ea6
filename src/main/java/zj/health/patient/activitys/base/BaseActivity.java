/*
 * Starts an Analytics session each time the activity resumes and ends it each time it pauses.
 */
package zj.health.patient.activitys.base;

import android.app.Activity;

import com.pelvofen.analytics.Analytics;

public class BaseActivity extends Activity{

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
