package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A first-aid article: its HTML body. A missing object gives an empty body.
 */
public class FristAidDetailModel {
	public String content;

	public FristAidDetailModel(JSONObject json) {
		// A null json gives an empty string, so content is never null.
		content = json == null ? "" : json.optString("content");
	}
}
