package zj.health.patient.uitls;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public final class ParseUtil {

	private ParseUtil() {
	}

	/**
	 * Builds one cls per element of array through its public (JSONObject) constructor and adds it
	 * to list, which is created when null. A null array leaves the list empty.
	 */
	public static <T> ArrayList<T> parseList(ArrayList<T> list, JSONArray array, Class<T> cls) {
		if (list == null) {
			list = new ArrayList<T>();
		}
		if (array == null) {
			return list;
		}
		try {
			for (int i = 0; i < array.length(); i++) {
				// An element that is not an object goes to the constructor as null.
				list.add(cls.getConstructor(JSONObject.class).newInstance(array.optJSONObject(i)));
			}
		} catch (ReflectiveOperationException e) {
			// Covers both a missing public (JSONObject) constructor and one that threw. Elements
			// added before the failure stay in list.
			throw new IllegalArgumentException(cls.getName(), e);
		}
		return list;
	}
}
