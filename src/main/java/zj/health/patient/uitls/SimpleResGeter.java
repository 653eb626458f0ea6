/*
 * Reads a string or a string array from the Context's resources; an unknown id makes Resources
 * throw.
 */
package zj.health.patient.uitls;

import android.content.Context;

public final class SimpleResGeter {

	private SimpleResGeter() {
	}

	public static String getString(Context context, int resId) {
		return context.getResources().getString(resId);
	}

	public static String[] getStringArray(Context context, int resId) {
		return context.getResources().getStringArray(resId);
	}
}
