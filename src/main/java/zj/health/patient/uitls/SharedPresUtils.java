/*
 * Keeps the symptom check's sex and age in a private preferences file, read with defaults and
 * written with commit.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The sex and age chosen on the symptom check, kept between runs.
 */
public final class SharedPresUtils {

	private static final String NAME = "symptom";
	private static final String SEX = "symptom_sex";
	private static final String AGE = "symptom_age";

	private SharedPresUtils() {
	}

	private static SharedPreferences prefs(Context context) {
		// MODE_PRIVATE limits the file to this app.
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	/**
	 * true is male, the default.
	 */
	public static boolean getSymptomSex(Context context) {
		return prefs(context).getBoolean(SEX, true);
	}

	public static void saveSymptomSex(Context context, boolean isMan) {
		// commit writes synchronously; the success result it returns is ignored.
		prefs(context).edit().putBoolean(SEX, isMan).commit();
	}

	public static String getSymptomAge(Context context) {
		// The age is stored as text, and "30" is used until one is saved.
		return prefs(context).getString(AGE, "30");
	}

	public static void saveSymptomAge(Context context, String age) {
		prefs(context).edit().putString(AGE, age).commit();
	}
}
