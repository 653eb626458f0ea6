package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A doctor in a list: photo, name, title and what the doctor is good at.
 */
public class ListItemDoctor {
	public long id;
	public String name;
	public String position;
	public String especial_skill;
	public String photo;

	/**
	 * json must not be null; missing fields give id 0 and empty strings.
	 */
	public ListItemDoctor(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
		position = json.optString("position");
		especial_skill = json.optString("especial_skill");
		photo = json.optString("photo");
	}
}
