package zj.health.patient.adapter;

/**
 * A model shown as one text row: getKey gives that text.
 */
public interface AdapterSingleKeyListener {
	/**
	 * The text shown in the row for this model.
	 */
	String getKey();
}
