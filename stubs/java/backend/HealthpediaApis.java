package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Backend stand-in: the health encyclopedia's diseases, lab tests (fullcheck) and first aid over
 * healthpedia.json. Diseases have body parts ("parts", the human_body_id of the body map), a
 * department ("depart", a second-level entry of "departs") and an initial letter ("key"); lab
 * tests and first aid are trees whose entries name their "parent" (none at the first level).
 * Lists page by page_no / page_size under "list"; searches match a part of the name; details are
 * found by id.
 */
public class HealthpediaApis implements ApiGroup {

	private static final String[] DISEASE_TEXTS = { "introduction", "reason_description", "symptom_description",
			"checking", "diagnosis", "prevention", "concurrent", "treatment" };

	@Override
	public void register(BackendServer server) {
		server.on("api.disease.search", call -> call.server().page(rows(named(list("diseases"), call.str("keyword"))), call, "list"));
		server.on("api.disease.body.list", call -> obj("list", rows(list("body_parts"))));
		server.on("api.disease.body", call -> {
			List<JSONObject> found = new ArrayList<JSONObject>();
			for (JSONObject disease : list("diseases")) {
				JSONArray parts = disease.optJSONArray("parts");
				for (int i = 0; parts != null && i < parts.length(); i++) {
					if (parts.optLong(i) == call.num("human_body_id")) {
						found.add(disease);
					}
				}
			}
			return call.server().page(rows(found), call, "list");
		});
		server.on("api.disease.letter.list", call -> {
			List<JSONObject> all = list("diseases");
			Collections.sort(all, (a, b) -> a.optString("key").equals(b.optString("key"))
					? a.optString("name").compareTo(b.optString("name")) : a.optString("key").compareTo(b.optString("key")));
			return obj("list", rows(all));
		});
		server.on("api.disease.first.list", call -> call.server().page(rows(children(list("departs"), "parent", 0)), call, "list"));
		server.on("api.disease.second.list", call -> call.server().page(rows(children(list("departs"), "parent", call.num("class_id"))), call, "list"));
		server.on("api.disease.list", call -> call.server().page(rows(children(list("diseases"), "depart", call.num("class_id"))), call, "list"));
		server.on("api.disease.detail", call -> {
			JSONObject disease = byId(list("diseases"), call.num("id"), "没有找到该疾病");
			JSONObject out = obj("class_name", byId(list("departs"), disease.optLong("depart"), "没有找到该科室").optString("name"));
			for (String key : DISEASE_TEXTS) {
				obj(out, key, disease.optString(key));
			}
			return obj("disease", out);
		});

		server.on("api.fullcheck.first.list", call -> call.server().page(rows(children(list("assays"), "parent", 0)), call, "list"));
		server.on("api.fullcheck.second.list", call -> call.server().page(rows(children(list("assays"), "parent", call.num("class_id"))), call, "list"));
		server.on("api.fullcheck.list", call -> call.server().page(rows(children(list("assays"), "parent", call.num("class_id"))), call, "list"));
		server.on("api.fullcheck.search", call -> {
			List<JSONObject> items = new ArrayList<JSONObject>();
			for (JSONObject assay : named(list("assays"), call.str("keyword"))) {
				if (assay.has("item_description")) {
					items.add(assay);
				}
			}
			return call.server().page(rows(items), call, "list");
		});
		server.on("api.fullcheck.detail", call -> {
			JSONObject assay = byId(list("assays"), call.num("id"), "没有找到该化验项目");
			JSONObject out = new JSONObject();
			for (String key : new String[] { "item_description", "item_reference", "item_value" }) {
				obj(out, key, assay.optString(key));
			}
			return obj("fullcheck", out);
		});

		server.on("api.firstaid.list.first", call -> call.server().page(rows(children(list("firstaid"), "parent", 0)), call, "list"));
		server.on("api.firstaid.list", call -> call.server().page(rows(children(list("firstaid"), "parent", call.num("class_id"))), call, "list"));
		server.on("api.firstaid.detail", call -> {
			JSONObject entry = byId(list("firstaid"), call.num("id"), "没有找到该急救知识");
			return obj("firstaid", obj("content", entry.optString("content")));
		});
	}

	private static List<JSONObject> list(String key) {
		JSONArray all = BackendServer.<JSONObject>data("healthpedia").optJSONArray(key);
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (int i = 0; i < all.length(); i++) {
			list.add(all.optJSONObject(i));
		}
		return list;
	}

	/** The entries whose key (0 when absent) is the id. */
	private static List<JSONObject> children(List<JSONObject> all, String key, long id) {
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject entry : all) {
			if (entry.optLong(key) == id) {
				found.add(entry);
			}
		}
		return found;
	}

	/** The entries whose name contains the keyword; none for an empty one. */
	private static List<JSONObject> named(List<JSONObject> all, String keyword) {
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject entry : all) {
			if (keyword != null && !keyword.trim().isEmpty() && entry.optString("name").contains(keyword.trim())) {
				found.add(entry);
			}
		}
		return found;
	}

	private static JSONObject byId(List<JSONObject> all, long id, String missing) throws Refused {
		for (JSONObject entry : all) {
			if (entry.optLong("id") == id) {
				return entry;
			}
		}
		throw new Refused(missing);
	}

	/** {id, name} of each entry, with its key where it has one. */
	private static JSONArray rows(List<JSONObject> entries) {
		JSONArray rows = new JSONArray();
		for (JSONObject entry : entries) {
			JSONObject row = obj("id", entry.optLong("id"), "name", entry.optString("name"));
			if (entry.has("key")) {
				obj(row, "key", entry.optString("key"));
			}
			rows.put(row);
		}
		return rows;
	}

	private static JSONObject obj(Object... keysAndValues) {
		return obj(new JSONObject(), keysAndValues);
	}

	/** Puts the keys and values into the object. */
	private static JSONObject obj(JSONObject object, Object... keysAndValues) {
		try {
			for (int i = 0; i < keysAndValues.length; i += 2) {
				object.put((String) keysAndValues[i], keysAndValues[i + 1]);
			}
			return object;
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
