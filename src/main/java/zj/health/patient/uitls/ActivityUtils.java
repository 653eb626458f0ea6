package zj.health.patient.uitls;

import android.app.Activity;
import android.content.Intent;

public final class ActivityUtils {

	private ActivityUtils() {
	}

	/**
	 * Goes back to the screen cls if it is on the stack, closing those above it.
	 */
	public static void startActivity(Activity activity, Class<?> cls) {
		startActivity(activity, cls, null);
	}

	public static void startActivity(Activity activity, Class<?> cls, OnIntentPutListener listener) {
		Intent intent = new Intent(activity, cls);
		// CLEAR_TOP closes the screens above cls. SINGLE_TOP hands the intent to that instance
		// instead of creating another.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		if (listener != null) {
			// Lets the caller put extras before the start.
			listener.put(intent);
		}
		activity.startActivity(intent);
	}

	public interface OnIntentPutListener {
		void put(Intent intent);
	}
}
