package zj.health.patient;

import android.app.Application;
import android.content.pm.PackageManager.NameNotFoundException;

import java.util.ArrayList;

import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * The application: holds the login state, the session that every request carries and the
 * installed version.
 */
public class AppContext extends Application {

	/**
	 * These statics are process-wide and start over when the process restarts.
	 */
	public static boolean isLogin;

	public static String session;

	public static String mVersion;

	/**
	 * This is set in onCreate and is null before the application is created.
	 */
	private static AppContext appContext;

	/**
	 * Both accessors return the same instance.
	 */
	public static AppContext appContext() {
		return appContext;
	}

	public static AppContext getAppContext() {
		return appContext;
	}

	// the symptoms chosen so far on the self-check, kept while the user picks more
	private final ArrayList<ListItemPossibleSymptomModel> symptoms = new ArrayList<ListItemPossibleSymptomModel>();

	public ArrayList<ListItemPossibleSymptomModel> getSymptomList() {
		return symptoms;
	}

	public void addSymptom(ArrayList<ListItemPossibleSymptomModel> list) {
		// Added symptoms are not checked for duplicates. Only cleanSymptom empties the list.
		symptoms.addAll(list);
	}

	public void cleanSymptom() {
		symptoms.clear();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = this;
		try {
			mVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (NameNotFoundException e) {
			// The version is empty rather than null when the package info cannot be read.
			mVersion = "";
		}
	}
}
