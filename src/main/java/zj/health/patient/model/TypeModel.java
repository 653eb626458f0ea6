package zj.health.patient.model;

/**
 * A list row with a view type (see MultiTypeFactoryAdapter).
 */
public class TypeModel {
	/**
	 * Picks the row's view; 0 unless set.
	 */
	public int type;
}
