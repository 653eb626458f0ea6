package backend;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Backend stand-in: drugs and vaccines. drugs.json holds the drug classes (a tree: relation_id is
 * the parent class, 0 at the root), the common-drug groups and the drugs with their class, group
 * and detail; bacterins.json holds the vaccines with the ages in months of their doses. The
 * vaccination calendar lists the doses due within scope months of the child's age today (from the
 * birth date sent), each with its date.
 */
public class MedicineApis implements ApiGroup {

	@Override
	public void register(BackendServer server) {
		server.on("api.drug.common.list", call -> call.server().page(rows(drugs("common"), null, 0), call, "list"));
		server.on("api.drug.common.second.list",
				call -> call.server().page(rows(drugs("drugs"), "common", call.num("class_id")), call, "list"));
		server.on("api.drug.first.list", call -> call.server().page(rows(drugs("classes"), "relation_id", 0), call, "list"));
		server.on("api.drug.second.list", call -> {
			long id = call.num("class_id");
			JSONObject parent = find(drugs("classes"), id);
			JSONArray list = new JSONArray();
			int flag = 1;
			if (parent != null && parent.optLong("relation_id") == call.num("relation_id")) {
				list = rows(drugs("classes"), "relation_id", id);
				if (list.length() == 0) {
					flag = 0;
					list = rows(drugs("drugs"), "class", id);
				}
			}
			return put(call.server().page(list, call, "list"), "flag", flag);
		});
		server.on("api.drug.search", call -> call.server().page(named(drugs("drugs"), call.str("keyword")), call, "list"));
		server.on("api.drug.detail", call -> {
			JSONObject drug = find(drugs("drugs"), call.num("id"));
			if (drug == null) {
				throw new Refused("药品不存在");
			}
			return put(new JSONObject(), "drug", drug);
		});

		server.on("api.bacterin.search.list", call -> {
			LocalDate birth;
			try {
				birth = LocalDate.of((int) call.num("year"), (int) call.num("month"), (int) call.num("day"));
			} catch (DateTimeException e) {
				throw new Refused("出生日期不正确");
			}
			long age = ChronoUnit.MONTHS.between(birth, LocalDate.now());
			long scope = call.num("scope");
			JSONArray all = bacterins();
			List<JSONObject> due = new ArrayList<JSONObject>();
			for (int i = 0; i < all.length(); i++) {
				JSONObject v = all.optJSONObject(i);
				JSONArray months = v.optJSONArray("months");
				for (int n = 0; n < months.length(); n++) {
					int m = months.optInt(n);
					if (Math.abs(m - age) <= scope) {
						JSONObject row = row(v);
						String name = months.length() > 1 ? v.optString("name") + "（第" + (n + 1) + "剂）" : v.optString("name");
						put(row, "name", name);
						put(row, "date", birth.plusMonths(m).toString());
						put(row, "month", m);
						due.add(row);
					}
				}
			}
			due.sort((a, b) -> a.optInt("month") != b.optInt("month") ? a.optInt("month") - b.optInt("month")
					: Long.compare(a.optLong("id"), b.optLong("id")));
			return call.server().page(new JSONArray(due), call, "list");
		});
		server.on("api.bacterin.name.list", call -> {
			String keyword = call.str("keyword");
			JSONArray all = bacterins();
			JSONArray found = new JSONArray();
			for (int i = 0; i < all.length(); i++) {
				JSONObject v = all.optJSONObject(i);
				if (keyword == null || v.optString("name").contains(keyword)
						|| v.optString("bacterin_alphabet").toLowerCase().contains(keyword.toLowerCase())) {
					found.put(row(v));
				}
			}
			return call.server().page(found, call, "list");
		});
		server.on("api.bacterin.detail", call -> {
			JSONObject v = find(bacterins(), call.num("id"));
			if (v == null) {
				throw new Refused("疫苗不存在");
			}
			return put(new JSONObject(), "bacterin", v);
		});
	}

	private static JSONArray drugs(String key) {
		JSONObject data = BackendServer.data("drugs");
		return data.optJSONArray(key);
	}

	private static JSONArray bacterins() {
		JSONObject data = BackendServer.data("bacterins");
		return data.optJSONArray("bacterins");
	}

	private static JSONObject find(JSONArray all, long id) {
		for (int i = 0; i < all.length(); i++) {
			if (all.optJSONObject(i).optLong("id") == id) {
				return all.optJSONObject(i);
			}
		}
		return null;
	}

	/** The list rows (id, name, relation_id) of the entries whose field equals value (all when field is null). */
	private static JSONArray rows(JSONArray all, String field, long value) {
		JSONArray out = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			JSONObject o = all.optJSONObject(i);
			if (field == null || o.optLong(field) == value) {
				JSONObject row = row(o);
				if (o.has("relation_id")) {
					put(row, "relation_id", o.optLong("relation_id"));
				}
				out.put(row);
			}
		}
		return out;
	}

	private static JSONArray named(JSONArray all, String keyword) {
		JSONArray out = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			JSONObject o = all.optJSONObject(i);
			if (keyword == null || o.optString("name").contains(keyword)) {
				out.put(row(o));
			}
		}
		return out;
	}

	private static JSONObject row(JSONObject o) {
		JSONObject row = new JSONObject();
		put(row, "id", o.optLong("id"));
		put(row, "name", o.optString("name"));
		return row;
	}

	private static JSONObject put(JSONObject o, String key, Object value) {
		try {
			return o.put(key, value);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
