/*
 * Shows drug and drug class models by their getKey text, in the generic single-text row.
 */
package zj.health.patient.adapter;

import android.content.Context;

import java.util.List;

import zj.health.patient.model.ListItemMedicineModel;

/**
 * Drug and drug class rows: the name.
 */
public class MedicineListAdapter extends StringFactroyAdapter<ListItemMedicineModel> {

	public MedicineListAdapter(Context context, List<ListItemMedicineModel> items) {
		super(context, items);
	}
}
