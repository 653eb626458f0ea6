/*
 * Saves the activity's isRun flag and model into a Bundle and restores them, using keys prefixed
 * with this class's name so they do not clash with other entries; restoring does nothing when the
 * Bundle is null, as on a fresh start.
 */
package com.lanrelor.qingdao.register;

import android.os.Bundle;

public final class RegisterTimeSubmitActivity$$Icicle {

	private static final String BASE_KEY = "com.lanrelor.qingdao.register.RegisterTimeSubmitActivity$$Icicle.";

	private RegisterTimeSubmitActivity$$Icicle() {
		// Prevent instantiation
	}

	public static void saveInstanceState(RegisterTimeSubmitActivity target, Bundle outState) {

		outState.putBoolean(BASE_KEY + "isRun", target.isRun);

		outState.putParcelable(BASE_KEY + "model", target.model);

	}

	public static void restoreInstanceState(RegisterTimeSubmitActivity target, Bundle savedInstanceState) {

		if (savedInstanceState == null) {
			return;
		}

		target.isRun = savedInstanceState.getBoolean(BASE_KEY + "isRun");

		target.model = savedInstanceState.getParcelable(BASE_KEY + "model");

	}
}
