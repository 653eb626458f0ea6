package zj.health.patient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zj.health.patient.adapter.HomePagerAdapter.HomePagerItem;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

/**
 * Keeps the home banner's picture list (each {picture_url, title}) in the preferences and reads it
 * back into the banner's items.
 */
public final class HomePageConfig {

	private static final String PREFERENCES = "home_page";
	private static final String PICTURES = "pictures";

	private HomePageConfig() {
	}

	public static void store(Context context, JSONArray list) {
		storeObj(context, list);
	}

	public static void storeObj(Context context, JSONArray list) {
		// Putting null removes the key, so initObj then reads the "[]" default and fills no items.
		preferences(context).edit().putString(PICTURES, list == null ? null : list.toString()).commit();
	}

	/** Fills items, index by index, with the stored pictures. */
	public static void initObj(Context context, SparseArray<HomePagerItem> items) {
		// The items are cleared first so no item from a longer earlier list is left behind.
		items.clear();
		try {
			JSONArray list = new JSONArray(preferences(context).getString(PICTURES, "[]"));
			for (int i = 0; i < list.length(); i++) {
				JSONObject picture = list.getJSONObject(i);
				HomePagerItem item = new HomePagerItem();
				// url stays null when picture_url is missing. A missing title gives an empty
				// string.
				item.url = picture.optString("picture_url", null);
				item.text = picture.optString("title");
				items.put(i, item);
			}
		} catch (JSONException e) {
			// Malformed JSON, or an entry that is not an object, leaves no items at all rather
			// than a partial list.
			items.clear();
		}
	}

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}
}
