package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.AdapterSingleKeyListener;

/**
 * A first-aid entry, or a class of them, in a list.
 */
public class ListItemFristAid implements AdapterSingleKeyListener {
	/**
	 * id reads as 0 and name as the empty string when the entry lacks them.
	 */
	public long id;
	public String name;

	public ListItemFristAid(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
	}

	/**
	 * The name is the row's key.
	 */
	@Override
	public String getKey() {
		return name;
	}
}
