package com.pelvofen.widget.titlepup;

/**
 * One entry of a TitlePopup list.
 */
public class ActionItem {

	private final CharSequence text;

	/**
	 * The text is fixed here and is what the popup row shows.
	 */
	public ActionItem(CharSequence text) {
		this.text = text;
	}

	public CharSequence getText() {
		return text;
	}
}
