package zj.health.patient.model;

import org.json.JSONObject;

/**
 * One answer (option) of a follow-up question of a symptom: its id, its text, and the question it
 * answers. The options sort by the question's place, so those of a question stay together.
 */
public class ListItemQuestion implements Comparable<ListItemQuestion> {

	public long id;
	public String name;
	public long question_id;
	public String question;
	public int sort;

	public ListItemQuestion(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
		question_id = json.optLong("question_id");
		question = json.optString("question");
		// 0 when the entry has none.
		sort = json.optInt("sort");
	}

	@Override
	public int compareTo(ListItemQuestion another) {
		// Compares instead of subtracting, so large sort values cannot overflow. Equal sorts
		// compare as 0, so a stable sort keeps their order.
		return sort < another.sort ? -1 : (sort == another.sort ? 0 : 1);
	}
}
