package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A place around the hospital (drugstore, hotel, bank or bus stop) with its coordinates.
 */
public class ListItemHospitalPeriheryModel {
	public String name;
	public String address;
	public double latitude;
	public double longitude;

	public ListItemHospitalPeriheryModel(JSONObject json) {
		name = json.optString("name");
		address = json.optString("address");
		// An absent or non-numeric coordinate reads as NaN, not 0.
		latitude = json.optDouble("latitude");
		// Check both values with Double.isNaN before placing the point.
		longitude = json.optDouble("longitude");
	}
}
