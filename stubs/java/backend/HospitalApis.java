package backend;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Backend stand-in: find a doctor and the hospital guide from hospital.json (the hospital, its
 * departments, their doctors, places around the campuses). A doctor who sees patients in
 * register.json (doctor_code there) gets his working days and fee from it, and the ways to book
 * him: "1" by schedule, and "2" by time slot where his department takes time-slot bookings.
 * api.hospital.around lists the places of a category within 2 km of the point sent, nearest first.
 */
public class HospitalApis implements ApiGroup {

	private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
	private static final double RADIUS = 2000;

	@Override
	public void register(final BackendServer server) {
		server.on("api.hospital.faculty.list", call -> server.page(match("departs", "hospital_id", call.num("hospital_id")), call, "list"));
		server.on("api.doctor.list.faculty.common", call -> server.page(rows(server, match("doctors", "faculty_id", call.num("faculty_id"))), call, "list"));
		server.on("api.doctor.list.name", call -> {
			String keyword = call.str("keyword") == null ? "" : call.str("keyword").trim();
			JSONArray found = new JSONArray();
			JSONArray departs = match("departs", "hospital_id", call.num("hospital_id"));
			JSONArray all = data().optJSONArray("doctors");
			for (int i = 0; i < all.length(); i++) {
				JSONObject d = all.optJSONObject(i);
				if (d.optString("name").contains(keyword) && contains(departs, d.optLong("faculty_id"))) {
					found.put(d);
				}
			}
			return server.page(rows(server, found), call, "list");
		});
		server.on("api.doctor.detail", call -> detail(server, "id", String.valueOf(call.num("id"))));
		server.on("api.qingdao.doctor.detail", call -> detail(server, "doctor_code", call.str("doctor_contrast_id")));
		server.on("api.hospital.detail", call -> {
			JSONArray hospital = match("hospitals", "id", call.num("id"));
			if (hospital.length() == 0) {
				throw new Refused("医院不存在");
			}
			return obj("hospital", hospital.optJSONObject(0));
		});
		server.on("api.hospital.around", call -> {
			final double lat = call.params().optDouble("latitude");
			final double lng = call.params().optDouble("longitude");
			List<JSONObject> near = new ArrayList<JSONObject>();
			JSONArray all = match("places", "flag", call.num("flag"));
			for (int i = 0; i < all.length(); i++) {
				if (distance(all.optJSONObject(i), lat, lng) <= RADIUS) {
					near.add(all.optJSONObject(i));
				}
			}
			near.sort((a, b) -> Double.compare(distance(a, lat, lng), distance(b, lat, lng)));
			return server.page(new JSONArray(near), call, "hospitalList");
		});
	}

	private static JSONObject data() {
		return BackendServer.data("hospital");
	}

	/** The entries of the list whose key holds the value. */
	private static JSONArray match(String list, String key, long value) {
		JSONArray all = data().optJSONArray(list);
		JSONArray found = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			if (all.optJSONObject(i).optLong(key) == value) {
				found.put(all.optJSONObject(i));
			}
		}
		return found;
	}

	private static boolean contains(JSONArray departs, long id) {
		for (int i = 0; i < departs.length(); i++) {
			if (departs.optJSONObject(i).optLong("id") == id) {
				return true;
			}
		}
		return false;
	}

	/** Doctors as list rows, the photo as a URL of the server. */
	private static JSONArray rows(BackendServer server, JSONArray doctors) {
		JSONArray out = new JSONArray();
		for (int i = 0; i < doctors.length(); i++) {
			JSONObject d = doctors.optJSONObject(i);
			out.put(obj("id", d.optLong("id"), "name", d.optString("name"), "position", d.optString("position"),
					"especial_skill", d.optString("especial_skill"), "photo", photo(server, d)));
		}
		return out;
	}

	private static String photo(BackendServer server, JSONObject doctor) {
		return server.baseUrl() + "files/" + doctor.optString("photo");
	}

	private static JSONObject detail(BackendServer server, String key, String value) throws Refused {
		JSONArray all = data().optJSONArray("doctors");
		for (int i = 0; i < all.length(); i++) {
			JSONObject d = all.optJSONObject(i);
			if (d.optString(key).equals(value)) {
				JSONArray schedulings = new JSONArray();
				JSONObject out = obj("name", d.optString("name"), "position", d.optString("position"), "especial_skill",
						d.optString("especial_skill"), "place", d.optString("place"), "photo", photo(server, d), "time", d.optString("time"),
						"register_fee", "", "schedulings", schedulings);
				JSONObject seen = seeing(d.optString("doctor_code"));
				if (seen != null) {
					StringBuilder days = new StringBuilder();
					JSONArray worked = seen.optJSONArray("days");
					for (int k = 0; k < worked.length(); k++) {
						days.append(k == 0 ? "" : "、").append(WEEK[worked.optInt(k) - 1]);
					}
					putAll(out, "time", days + " " + join(seen.optJSONArray("sessions")), "register_fee", seen.optString("fee") + "元");
					JSONObject depart = depart(seen);
					schedulings.put(way(seen, depart, "1", "按排班预约"));
					if (depart.optBoolean("pt")) {
						schedulings.put(way(seen, depart, "2", "分时段预约"));
					}
				}
				return obj("doctor", out);
			}
		}
		throw new Refused("医生不存在");
	}

	/** The doctor of register.json with this code, or null when he sees no patients there. */
	private static JSONObject seeing(String code) {
		JSONArray all = BackendServer.<JSONObject>data("register").optJSONArray("doctors");
		for (int i = 0; i < all.length(); i++) {
			if (!code.isEmpty() && all.optJSONObject(i).optString("doctor_id").equals(code)) {
				return all.optJSONObject(i);
			}
		}
		return null;
	}

	private static JSONObject depart(JSONObject doctor) {
		JSONArray all = BackendServer.<JSONObject>data("register").optJSONArray("departments");
		for (int i = 0; i < all.length(); i++) {
			JSONObject d = all.optJSONObject(i);
			if (d.optString("yq_code").equals(doctor.optString("yq_code")) && d.optString("dept_code").equals(doctor.optString("dept_code"))) {
				return d;
			}
		}
		return new JSONObject();
	}

	private static JSONObject way(JSONObject doctor, JSONObject depart, String type, String status) {
		return obj("status", status, "schedulingtype", type, "dept_name", depart.optString("dept_name"), "hospital_code",
				doctor.optString("yq_code"), "dept_code", doctor.optString("dept_code"), "doctor_code", doctor.optString("doctor_id"));
	}

	private static JSONObject obj(Object... pairs) {
		return putAll(new JSONObject(), pairs);
	}

	/** Puts the key/value pairs into the object. */
	private static JSONObject putAll(JSONObject into, Object... pairs) {
		try {
			for (int i = 0; i < pairs.length; i += 2) {
				into.put((String) pairs[i], pairs[i + 1]);
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return into;
	}

	private static String join(JSONArray words) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < words.length(); i++) {
			out.append(i == 0 ? "" : "、").append(words.optString(i));
		}
		return out.toString();
	}

	/** Metres between the place and the point (haversine). */
	private static double distance(JSONObject place, double lat, double lng) {
		double dLat = Math.toRadians(place.optDouble("latitude") - lat);
		double dLng = Math.toRadians(place.optDouble("longitude") - lng);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(place.optDouble("latitude"))) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}
}
