package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.AdapterSingleKeyListener;

/**
 * A department (or department class) in a list; the row shows its name.
 */
public class ListItemDepartModel implements AdapterSingleKeyListener {
	public long id;
	public String name;

	public ListItemDepartModel(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
	}

	@Override
	public String getKey() {
		// StringFactroyAdapter's row shows the name, not the id.
		return name;
	}
}
