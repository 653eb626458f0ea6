package zj.health.patient.model;

import android.graphics.drawable.Drawable;

/**
 * A category row with an icon, read from parallel resource arrays.
 */
public class ListItemIcoCategoryModel {
	/**
	 * Taken from the type array, 0 where that entry holds no integer.
	 */
	public int type;
	public Drawable ico;
	public String text;
}
