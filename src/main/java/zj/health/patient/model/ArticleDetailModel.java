package zj.health.patient.model;

import org.json.JSONObject;

/**
 * The body of an article: the HTML content, the big photo and the source; a missing object gives
 * an empty article.
 */
public class ArticleDetailModel {

	public String content;
	public String big_photo;
	public String source;

	public ArticleDetailModel(JSONObject json) {
		if (json == null) {
			// With the empty object, content and big_photo are empty strings and source is null.
			json = new JSONObject();
		}
		content = json.optString("content");
		big_photo = json.optString("big_photo");
		// A missing or JSON-null source stays null instead of becoming a string.
		source = json.isNull("source") ? null : json.optString("source");
	}
}
