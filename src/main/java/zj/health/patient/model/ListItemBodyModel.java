/*
 * A body part read from JSON: a missing id becomes 0 and a missing name an empty string. Its name
 * is the row text.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.AdapterSingleKeyListener;

/**
 * A body part in a list.
 */
public class ListItemBodyModel implements AdapterSingleKeyListener {
	public long id;
	public String name;

	public ListItemBodyModel(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
	}

	@Override
	public String getKey() {
		return name;
	}
}
