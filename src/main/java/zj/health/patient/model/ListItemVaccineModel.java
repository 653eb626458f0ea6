package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A vaccine in a list: its id, its name and, on the calendar, the date it is due.
 */
public class ListItemVaccineModel {
	public long id;
	public String name;
	public String date;

	public ListItemVaccineModel(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
		// Kept as the text sent; empty when the entry has none.
		date = json.optString("date");
	}
}
