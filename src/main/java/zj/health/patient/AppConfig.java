package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import zj.health.patient.uitls.AesUtils;

/**
 * The app's stored settings and profile (SharedPreferences). Personal data goes through
 * storeEncrypt/getDecrypt and is kept AES-encrypted.
 */
public class AppConfig {

	private static final String USER_NAME = "user_name";

	private final SharedPreferences preferences;

	private AppConfig(Context context) {
		preferences = context.getApplicationContext().getSharedPreferences("app_config", Context.MODE_PRIVATE);
	}

	/** Cheap: the preferences themselves are kept by the system. */
	public static AppConfig getInstance(Context context) {
		return new AppConfig(context);
	}

	/** null when the key was never set. */
	public String get(String key) {
		return preferences.getString(key, null);
	}

	public void set(String key, String value) {
		// commit writes synchronously, so the value is stored when set returns.
		preferences.edit().putString(key, value).commit();
	}

	public void storeEncrypt(String key, String value) {
		set(key, AesUtils.encrypt(value));
	}

	/** "" when the key was never set. */
	public String getDecrypt(String key) {
		return AesUtils.decrypt(get(key));
	}

	public void setUserName(String userName) {
		set(USER_NAME, userName);
	}

	public String getUserName() {
		// This value is kept in plain text, unlike the profile fields that isFull reads.
		return get(USER_NAME);
	}

	/** The profile that booking needs is complete: name, ID card and address. */
	public boolean isFull() {
		// The keys must match the ones the profile was stored under, spelling included. An unset
		// key reads as empty and makes this false.
		return !TextUtils.isEmpty(getDecrypt("real_name")) && !TextUtils.isEmpty(getDecrypt("id_card"))
				&& !TextUtils.isEmpty(getDecrypt("addresss"));
	}
}
