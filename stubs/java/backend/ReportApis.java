package backend;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Backend stand-in: api.qd.ray.list pages the radiology reports in rays.json of the patient named
 * by name and by no, a treatment number (type "1") or a card number (type "2").
 */
public class ReportApis implements ApiGroup {

	@Override
	public void register(BackendServer server) {
		server.on("api.qd.ray.list", new Api() {
			@Override
			public JSONObject answer(Call call) throws Refused {
				JSONObject data = BackendServer.data("rays");
				JSONArray all = data.optJSONArray("rays");
				String no = call.str("no");
				String name = call.str("name");
				String field = "2".equals(call.str("type")) ? "card_no" : "treat_no";
				JSONArray found = new JSONArray();
				for (int i = 0; i < all.length(); i++) {
					JSONObject ray = all.optJSONObject(i);
					if ((no == null || no.equals(ray.optString(field))) && (name == null || name.equals(ray.optString("name")))) {
						found.put(ray);
					}
				}
				return call.server().page(found, call, "rays");
			}
		});
	}
}
