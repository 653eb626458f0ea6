/*
 * Turns resource arrays into row models for category lists and detail pages. Each method reads the
 * arrays through the Context's Resources and returns a new ArrayList with one entry per index of
 * the driving array.
 */
package zj.health.patient.uitls;

import java.util.ArrayList;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import zj.health.patient.model.DetailModel;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.model.ListItemTextCategoryModel;

/**
 * Builds list rows from resource arrays.
 */
public final class ArrayResLoadUitls {

	private ArrayResLoadUitls() {
	}

	/** One row per index of the three parallel arrays: type, text and icon. */
	public static ArrayList<ListItemIcoCategoryModel> loadCategoryRes(Context context, int typeArr, int textArr, int imageArr) {
		Resources res = context.getResources();
		// The loop length comes from the text array, so the type and image arrays are read at the
		// same indexes.
		TypedArray types = res.obtainTypedArray(typeArr);
		TypedArray images = res.obtainTypedArray(imageArr);
		String[] texts = res.getStringArray(textArr);
		ArrayList<ListItemIcoCategoryModel> list = new ArrayList<ListItemIcoCategoryModel>();
		for (int i = 0; i < texts.length; i++) {
			ListItemIcoCategoryModel model = new ListItemIcoCategoryModel();
			// A missing or non-integer type entry falls back to 0.
			model.type = types.getInt(i, 0);
			model.ico = images.getDrawable(i);
			model.text = texts[i];
			list.add(model);
		}
		// TypedArrays must be recycled once read and must not be used after that, so both are
		// released only after the loop.
		types.recycle();
		images.recycle();
		return list;
	}

	/** One row per string of the array. */
	public static ArrayList<ListItemTextCategoryModel> loadCategroyRes(Context context, int arr) {
		ArrayList<ListItemTextCategoryModel> list = new ArrayList<ListItemTextCategoryModel>();
		// An empty array gives an empty list.
		for (String text : context.getResources().getStringArray(arr)) {
			ListItemTextCategoryModel model = new ListItemTextCategoryModel();
			model.text = text;
			list.add(model);
		}
		return list;
	}

	/** Per index a title row (type 0) and its content row (type 1). */
	public static ArrayList<DetailModel> loadDetail(Context context, int titleArr, int contentArr) {
		String[] titles = context.getResources().getStringArray(titleArr);
		String[] contents = context.getResources().getStringArray(contentArr);
		ArrayList<DetailModel> list = new ArrayList<DetailModel>();
		// Titles drive the loop. With 3 titles and 2 contents the list has 6 rows, and the third
		// content row is "". Contents beyond the number of titles are ignored.
		for (int i = 0; i < titles.length; i++) {
			DetailModel title = new DetailModel();
			title.text = titles[i];
			list.add(title);
			DetailModel content = new DetailModel();
			content.type = 1;
			content.text = i < contents.length ? contents[i] : "";
			list.add(content);
		}
		return list;
	}
}
