package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A drug, or a class of drugs, in a list: its id, its name (the row's text) and, for a class of
 * the class tree, the relation id that its next level is asked for with.
 */
public class ListItemMedicineModel extends ListItemTextCategoryModel {
	public long id;
	public String name;
	public long relation_id;

	public ListItemMedicineModel(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
		// 0 when the entry has none.
		relation_id = json.optLong("relation_id");
		// The row shows the name through the inherited text, which is also its key.
		text = name;
	}
}
