package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.AdapterSingleKeyListener;

/**
 * A disease in a list: its id, its name and key, the initial letter that the A-Z list groups by.
 */
public class ListItemDiseaseModel implements AdapterSingleKeyListener {
	public long id;
	public String name;
	/**
	 * The initial letter; getKey returns the name, not this.
	 */
	public String key;

	public ListItemDiseaseModel(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
		key = json.optString("key");
	}

	@Override
	public String getKey() {
		return name;
	}
}
