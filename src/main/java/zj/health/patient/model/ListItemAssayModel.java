package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.AdapterSingleKeyListener;

/**
 * A lab test, or a class of lab tests, in a list.
 */
public class ListItemAssayModel implements AdapterSingleKeyListener {
	public long id;
	public String name;

	public ListItemAssayModel(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
	}

	@Override
	public String getKey() {
		// StringFactroyAdapter's row shows the name.
		return name;
	}
}
