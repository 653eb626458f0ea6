package zj.health.patient;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.f2prateek.dart.Dart;
import com.github.frankiesardo.icepick.bundle.Bundles;

/**
 * Fills a screen's state: its @InjectExtra fields from the intent (activity) or the arguments
 * (fragment), then, after a re-creation, its @Icicle fields from the saved bundle.
 */
public final class BI {

	private BI() {
	}

	public static void restoreInstanceState(Activity activity, Bundle savedInstanceState) {
		// Extras are injected on every creation. The saved bundle is applied after them, and only
		// on re-creation.
		Dart.inject(activity);
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(activity, savedInstanceState);
		}
	}

	public static void restoreInstanceState(Fragment fragment, Bundle savedInstanceState) {
		// A fragment has no intent, so its arguments bundle is the source of the extras.
		Dart.inject(fragment, fragment.getArguments());
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(fragment, savedInstanceState);
		}
	}

	public static void saveInstanceState(Activity activity, Bundle outState) {
		Bundles.saveInstanceState(activity, outState);
	}

	public static void saveInstanceState(Fragment fragment, Bundle outState) {
		Bundles.saveInstanceState(fragment, outState);
	}
}
