package zj.health.patient.model;

import android.text.Html;

/**
 * A row of a detail page: a title (type 0) or its content (type 1), shown as HTML
 * (contentType 0) or as plain text (contentType 1).
 */
public class DetailModel extends TypeModel {
	public String text;
	public int contentType;

	public CharSequence getContent() {
		// A null text is read as empty HTML.
		return Html.fromHtml(text == null ? "" : text);
	}

	public CharSequence getText() {
		// The raw text, not parsed as HTML.
		return text;
	}
}
