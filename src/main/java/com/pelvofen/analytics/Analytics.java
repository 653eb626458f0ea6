/*
 * Static wrapper over MobclickAgent for page tracking, custom events and a device-identity JSON
 * string. Two process-wide flags, set by debug and save, control whether calls are echoed to
 * Logcat and whether events are also stored in SharedPreferences. Page names are the object's full
 * class name, so onStartSession and the matching onEndSession must receive objects of the same
 * class for the start and end to match.
 */
package com.pelvofen.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

public final class Analytics {
	private static final String TAG_EVENT = Analytics.class.getSimpleName() + "_event";
	private static final String EVENT_FILE = "event_file";

	private static final String TAG = Analytics.class.getSimpleName();

	private static boolean DEBUG = false;
	private static boolean SAVE_EVENT = false;

	public static void debug(boolean debug) {
		DEBUG = debug;
	}
	
	public static void save(boolean save) {
		SAVE_EVENT = save;
	}

	public static void update(Context context) {
		MobclickAgent.updateOnlineConfig(context);
	}

	public static void onStartSession(Context context) {
		if (DEBUG) {
			Log.d(TAG, context.getClass().getName());
		}
		// For a FragmentActivity, automatic activity duration tracking is switched off before the
		// page start and resume are reported.
		if (context instanceof FragmentActivity) {
			MobclickAgent.openActivityDurationTrack(false);
		}
		// Exceptions from the analytics SDK are printed and not rethrown, so the caller's
		// lifecycle callback carries on.
		try {
			MobclickAgent.onPageStart(context.getClass().getName());
			MobclickAgent.onResume(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void onEndSession(Context context) {
		try {
			MobclickAgent.onPageEnd(context.getClass().getName());
			MobclickAgent.onPause(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike the Context overload, the Fragment overloads report only page start and end, with no
	 * onResume or onPause.
	 */
	public static void onStartSession(android.app.Fragment f) {
		if (DEBUG) {
			Log.d(TAG, f.getClass().getName());
		}
		try {
			MobclickAgent.onPageStart(f.getClass().getName());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void onEndSession(android.app.Fragment f) {
		try {
			MobclickAgent.onPageEnd(f.getClass().getName());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void onStartSession(android.support.v4.app.Fragment f) {
		if (DEBUG) {
			Log.d(TAG, f.getClass().getName());
		}
		try {
			MobclickAgent.onPageStart(f.getClass().getName());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void onEndSession(android.support.v4.app.Fragment f) {
		try {
			MobclickAgent.onPageEnd(f.getClass().getName());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 统计点击行为各属性被触发的次数，事件名为对象的类名.
	 * 
	 * @param context
	 *            当前Context. 事件的名字必须在程序中保持唯一，和 Umeng
	 *            Website 后台的自定义事件名称相对应.
	 */
	public static void onEvent(Context context, Object key) {
		try {
			// The event key is the runtime simple class name, so an instance of a class named
			// ShareButton gives "ShareButton". A null key throws NullPointerException here, which
			// the catch prints and swallows.
			onEvent(context, key.getClass().getSimpleName());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void onEvent(Context context, String key) {
		if (DEBUG) {
			Log.d(TAG_EVENT, key);
		}
		if (SAVE_EVENT) {
			// With saving on, each event overwrites a single entry keyed by its own name. For
			// example, "share" stores "share;share;;0", so repeated events do not accumulate.
			// commit writes synchronously on the calling thread.
			SharedPreferences sp = context.getSharedPreferences(EVENT_FILE, Context.MODE_PRIVATE);
			sp.edit().putString(key, key + ";" + key + ";;" + 0).commit();
		}
		MobclickAgent.onEvent(context, key);
	}


	/**
	 * 获取设备信息
	 * @param context
	 * @return
	 */
	public static String getDeviceInfo(Context context) {
		try {
			org.json.JSONObject json = new org.json.JSONObject();
			android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// device_id falls back in order: the telephony device id, then the Wi-Fi MAC, then
			// Settings.Secure.ANDROID_ID. Each fallback is used only when the previous value is
			// null or empty.
			String device_id = tm.getDeviceId();
			WifiManager wifi = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			
			String mac = wifi.getConnectionInfo().getMacAddress();
			json.put("mac", mac);
			
			if (TextUtils.isEmpty(device_id)) {
				device_id = mac;
			}
			
			if (TextUtils.isEmpty(device_id)) {
				device_id = android.provider.Settings.Secure.getString(
						context.getContentResolver(),
						android.provider.Settings.Secure.ANDROID_ID);
			}
			json.put("device_id", device_id);
			
			return json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
