/*
 * Shows a short toast from a resource id or a text, or a long toast from a resource id. Each call
 * makes a new Toast.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.widget.Toast;

public final class Toaster {

	private Toaster() {
	}

	public static void show(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	public static void show(Context context, CharSequence text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void showLong(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
	}
}
