/*
 * Reads the hospital fields from JSON. A null object becomes an empty one, so every field is an
 * empty string, never null.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * The hospital's introduction; description is HTML.
 */
public class HospitalDetail {
	public String name;
	public String address;
	public String traffic;
	public String webSite;
	public String tel;
	public String specialty;
	public String description;

	public HospitalDetail(JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		name = json.optString("name");
		address = json.optString("address");
		traffic = json.optString("traffic");
		// The JSON key is web_site.
		webSite = json.optString("web_site");
		tel = json.optString("tel");
		specialty = json.optString("specialty");
		description = json.optString("description");
	}
}
