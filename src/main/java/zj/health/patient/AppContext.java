package zj.health.patient;

import android.app.Application;
import android.content.pm.PackageManager.NameNotFoundException;

/**
 * The application: holds the login state, the session that every request carries and the
 * installed version.
 */
public class AppContext extends Application {

	public static boolean isLogin;

	public static String session;

	public static String mVersion;

	private static AppContext appContext;

	public static AppContext appContext() {
		return appContext;
	}

	public static AppContext getAppContext() {
		return appContext;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = this;
		try {
			mVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (NameNotFoundException e) {
			mVersion = "";
		}
	}
}
