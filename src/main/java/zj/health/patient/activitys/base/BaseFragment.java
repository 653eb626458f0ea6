/*
 * Fragment counterpart of the activity base: it opens an Analytics session in onResume and closes
 * it in onPause.
 */
package zj.health.patient.activitys.base;

import android.support.v4.app.Fragment;

import com.pelvofen.analytics.Analytics;

public class BaseFragment extends Fragment{

	@Override
	public void onResume() {
		super.onResume();
		Analytics.onStartSession(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		Analytics.onEndSession(this);
	}
}
