/*
 * Gives the encyclopedia tests one step per user action. open builds and sets up a screen from an
 * intent. list finds its list in the fragment under list_container, or else in the window. row and
 * tap first wait for row n to exist; row then reads its text, and tap clicks it and gives the
 * intent it started.
 */
package zj.health.patient.activitys.healthpedia;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.qingdao.R;

import zj.health.patient.Until;
import zj.health.patient.adapter.AdapterSingleKeyListener;
import zj.health.patient.model.DetailModel;

/**
 * The encyclopedia tests' steps, screen by screen: a screen opened with an intent, its list (in
 * its list fragment when it has one), the rows loaded, a row's text and a tapped row's next intent.
 */
public final class HealthpediaScreens {

	private HealthpediaScreens() {
	}

	public static <T extends Activity> T open(Class<T> cls, Intent intent) {
		// Setting the class lets callers pass a bare new Intent() as well as one taken from a tap.
		intent.setClass(RuntimeEnvironment.getApplication(), cls);
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	public static ListView list(Activity activity) {
		// A FragmentActivity without a fragment under list_container makes this throw a
		// NullPointerException.
		View root = activity instanceof FragmentActivity
				? ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.list_container).getView()
				: activity.getWindow().getDecorView();
		return (ListView) root.findViewById(R.id.list_view);
	}

	public static int rows(Activity activity) {
		return list(activity).getCount() - list(activity).getFooterViewsCount();
	}

	public static String row(Activity activity, int n) {
		// Waits until row n exists, so row(a, 0) also waits for the first answer; rows() leaves
		// out footers.
		Until.met(() -> rows(activity) > n);
		Object item = list(activity).getItemAtPosition(n);
		// Items are either DetailModel rows or key rows; any other type throws ClassCastException.
		return item instanceof DetailModel ? ((DetailModel) item).text : ((AdapterSingleKeyListener) item).getKey();
	}

	public static Intent tap(Activity activity, int n) {
		Until.met(() -> rows(activity) > n);
		ListView list = list(activity);
		list.performItemClick(list.getAdapter().getView(n, null, list), n, n);
		// Gives the click's posted work 100 ms to start the next screen before it is read.
		Until.settle(100);
		return shadowOf(activity).getNextStartedActivity();
	}
}
