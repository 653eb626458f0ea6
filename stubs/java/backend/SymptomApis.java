package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Backend stand-in: the symptom self-check over symptoms.json. api.check.symptom.list pages the
 * symptoms of a body part (human_body_id) for a sex ("M"/"F"); api.check.question.option.list2.0
 * pages the answers of a symptom's follow-up questions (id) for a sex ("1"/"2"), one row per
 * answer with its question; api.check.possible.disease scores each disease that fits the sex and
 * age by the symptoms (2 each) and answers (1 each) sent as JSON array texts, and pages those that
 * share a symptom, best first.
 */
public class SymptomApis implements ApiGroup {

	@Override
	public void register(BackendServer server) {
		server.on("api.check.symptom.list", call -> {
			String sex = call.str("sex");
			long part = call.num("human_body_id");
			JSONArray found = new JSONArray();
			for (JSONObject symptom : list("symptoms")) {
				if (fits(symptom, sex) && ids(symptom.optJSONArray("parts")).contains(part)) {
					found.put(row(symptom.optLong("id"), symptom.optString("name")));
				}
			}
			return call.server().page(found, call, "list");
		});
		server.on("api.check.question.option.list2.0", call -> {
			String sex = "1".equals(call.str("sex")) ? "1" : "2";
			long symptom = call.num("id");
			JSONArray found = new JSONArray();
			for (JSONObject question : list("questions")) {
				if (question.optLong("symptom_id") == symptom && fits(question, sex)) {
					JSONArray options = question.optJSONArray("options");
					for (int i = 0; i < options.length(); i++) {
						JSONObject option = options.optJSONObject(i);
						found.put(row(option.optLong("id"), option.optString("name"), "question_id", question.optLong("id"),
								"question", question.optString("name"), "sort", question.optInt("sort")));
					}
				}
			}
			return call.server().page(found, call, "list");
		});
		server.on("api.check.possible.disease", call -> {
			String sex = call.str("sex");
			long age = call.num("age");
			Set<Long> symptoms = ids(array(call, "symptom_id_list"));
			Set<Long> options = ids(array(call, "question_option_id_list"));
			List<long[]> scored = new ArrayList<long[]>();
			List<JSONObject> diseases = list("diseases");
			for (int i = 0; i < diseases.size(); i++) {
				JSONObject disease = diseases.get(i);
				long max = disease.optLong("max_age", Long.MAX_VALUE);
				if (!fits(disease, sex) || age < disease.optLong("min_age") || age > max) {
					continue;
				}
				Set<Long> shared = ids(disease.optJSONArray("symptoms"));
				shared.retainAll(symptoms);
				Set<Long> answered = ids(disease.optJSONArray("options"));
				answered.retainAll(options);
				if (!shared.isEmpty()) {
					scored.add(new long[] {2 * shared.size() + answered.size(), i});
				}
			}
			// best score first, the data's order among equals
			Collections.sort(scored, (a, b) -> a[0] != b[0] ? Long.compare(b[0], a[0]) : Long.compare(a[1], b[1]));
			JSONArray found = new JSONArray();
			for (long[] s : scored) {
				JSONObject disease = diseases.get((int) s[1]);
				found.put(row(disease.optLong("id"), disease.optString("name")));
			}
			return call.server().page(found, call, "list");
		});
	}

	private static List<JSONObject> list(String key) {
		JSONArray all = BackendServer.<JSONObject>data("symptoms").optJSONArray(key);
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (int i = 0; i < all.length(); i++) {
			list.add(all.optJSONObject(i));
		}
		return list;
	}

	/** An entry without "sex" is for both. */
	private static boolean fits(JSONObject entry, String sex) {
		return !entry.has("sex") || entry.optString("sex").equals(sex);
	}

	private static Set<Long> ids(JSONArray array) {
		Set<Long> ids = new HashSet<Long>();
		for (int i = 0; array != null && i < array.length(); i++) {
			ids.add(array.optLong(i));
		}
		return ids;
	}

	private static JSONArray array(Call call, String key) throws Refused {
		try {
			String text = call.str(key);
			return text == null ? new JSONArray() : new JSONArray(text);
		} catch (JSONException e) {
			throw new Refused("参数错误：" + key);
		}
	}

	/** {id, name} and the more keys and values given. */
	private static JSONObject row(long id, String name, Object... more) {
		try {
			JSONObject row = new JSONObject().put("id", id).put("name", name);
			for (int i = 0; i < more.length; i += 2) {
				row.put((String) more[i], more[i + 1]);
			}
			return row;
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
