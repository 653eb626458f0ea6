package zj.health.patient.model;

import zj.health.patient.adapter.AdapterSingleKeyListener;

/**
 * A category row of one text.
 */
public class ListItemTextCategoryModel implements AdapterSingleKeyListener {
	public String text;

	/**
	 * The text is the key; it is null until set.
	 */
	@Override
	public String getKey() {
		return text;
	}
}
