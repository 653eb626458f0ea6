package zj.health.patient.model;

/**
 * An answer option that ListItemCheckAdapter shows with a check box.
 */
public class ListItemQuestionItem {
	public long id;
	public String content;
	/**
	 * Whether the option's box is ticked; false until set.
	 */
	public boolean isCheck;
}
