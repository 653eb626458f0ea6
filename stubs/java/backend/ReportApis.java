package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Backend stand-in: the hospital's reports of a patient. rays.json (radiology), checks.json
 * (picture checks, type "1" ultrasound or "2" endoscopy) and inspects.json (lab reports by
 * barcode) are found by the patient's name and a number: the treatment number (no_type or type
 * "1") or the card number ("2"). exams.json holds the examinations and lab tests by patient id.
 * A lab item's high/low mark comes from its result against its range; pictures and the doctor's
 * signature are served under /files.
 */
public class ReportApis implements ApiGroup {

	@Override
	public void register(BackendServer server) {
		server.on("api.qd.ray.list", new Api() {
			@Override
			public JSONObject answer(Call call) throws Refused {
				JSONArray found = find(BackendServer.data("rays"), "rays", call, call.str("type"), null);
				return call.server().page(found, call, "rays");
			}
		});
		server.on("api.qd.ray.detail", new Api() {
			@Override
			public JSONObject answer(Call call) throws Refused {
				JSONObject ray = one(BackendServer.<JSONObject>data("rays").optJSONArray("rays"), "id", call.str("id"));
				return with(copy(ray), "tel_name_url", file(call, ray.optString("sign")));
			}
		});
		server.on("api.qd.picture.check", new Api() {
			@Override
			public JSONObject answer(Call call) throws Refused {
				JSONArray found = find(BackendServer.data("checks"), "checks", call, call.str("no_type"), call.str("check_type"));
				for (int i = 0; i < found.length(); i++) {
					JSONObject check = copy(found.optJSONObject(i));
					with(found, i, with(check, "address", file(call, check.optString("picture"))));
				}
				return call.server().page(found, call, "checks");
			}
		});
		server.on("api.qd.inspect", new Api() {
			@Override
			public JSONObject answer(Call call) throws Refused {
				JSONArray all = BackendServer.<JSONObject>data("inspects").optJSONArray("inspects");
				JSONObject inspect = one(all, "inspect_code", call.str("code"));
				if (!inspect.optString("user_name").equals(call.str("name"))) {
					throw new Refused("没有查到报告");
				}
				inspect = with(copy(inspect), "tel_name_url", file(call, inspect.optString("sign")));
				JSONArray items = inspect.optJSONArray("items");
				for (int i = 0; i < items.length(); i++) {
					JSONObject item = items.optJSONObject(i);
					with(item, "state", state(item.optString("result"), item.optString("range")));
				}
				return with(new JSONObject(), "inspect", inspect);
			}
		});
		server.on("api.cz.inspect.list", new Api() {
			@Override
			public JSONObject answer(Call call) throws Refused {
				JSONArray found = byPatient(BackendServer.<JSONObject>data("exams").optJSONArray("exams"), "patient_id", call.str("patient_id"));
				return call.server().page(found, call, "list");
			}
		});
		server.on("api.cz.inspect.details", new Api() {
			@Override
			public JSONObject answer(Call call) throws Refused {
				JSONObject exam = one(BackendServer.<JSONObject>data("exams").optJSONArray("exams"), "exam_no", call.str("exam_no"));
				if (!exam.optString("patient_id").equals(call.str("patient_id"))) {
					throw new Refused("没有查到报告");
				}
				return with(new JSONObject(), "obj", copy(exam));
			}
		});
		server.on("api.cz.examine.list", new Api() {
			@Override
			public JSONObject answer(Call call) throws Refused {
				JSONArray found = byPatient(BackendServer.<JSONObject>data("exams").optJSONArray("labs"), "patient_id", call.str("lab_no"));
				return call.server().page(found, call, "list");
			}
		});
	}

	/** The entries of data[key] of the patient named by name and by no ("2": card number, else treatment number), of checkType when given. */
	private static JSONArray find(JSONObject data, String key, Call call, String noType, String checkType) {
		JSONArray all = data.optJSONArray(key);
		String no = call.str("no");
		String name = call.str("name");
		String field = "2".equals(noType) ? "card_no" : "treat_no";
		JSONArray found = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			JSONObject entry = all.optJSONObject(i);
			if ((no == null || no.equals(entry.optString(field))) && (name == null || name.equals(entry.optString("name")))
					&& (checkType == null || checkType.equals(entry.optString("check_type")))) {
				found.put(entry);
			}
		}
		return found;
	}

	private static JSONArray byPatient(JSONArray all, String field, String value) throws Refused {
		if (value == null || value.length() == 0) {
			throw new Refused("请输入病人ID号");
		}
		JSONArray found = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			if (value.equals(all.optJSONObject(i).optString(field))) {
				found.put(all.optJSONObject(i));
			}
		}
		return found;
	}

	private static JSONObject one(JSONArray all, String field, String value) throws Refused {
		for (int i = 0; value != null && i < all.length(); i++) {
			if (value.equals(all.optJSONObject(i).optString(field))) {
				return all.optJSONObject(i);
			}
		}
		throw new Refused("没有查到报告");
	}

	private static JSONObject copy(JSONObject o) {
		try {
			return new JSONObject(o.toString());
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private static JSONObject with(JSONObject o, String key, Object value) {
		try {
			return o.put(key, value);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void with(JSONArray a, int index, Object value) {
		try {
			a.put(index, value);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String file(Call call, String name) {
		return call.server().baseUrl() + "files/" + name;
	}

	/** "↑" above the range "low-high", "↓" below it, else empty (also when either is not a number). */
	static String state(String result, String range) {
		int dash = range.indexOf('-', 1);
		try {
			double value = Double.parseDouble(result.trim());
			if (dash > 0 && value > Double.parseDouble(range.substring(dash + 1).trim())) {
				return "\u2191";
			}
			if (dash > 0 && value < Double.parseDouble(range.substring(0, dash).trim())) {
				return "\u2193";
			}
		} catch (NumberFormatException e) {
			// a text result or range has no mark
		}
		return "";
	}
}
