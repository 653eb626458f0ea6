package zj.health.patient.event;

/**
 * A drug class (flag 1: open its next level) or a drug tapped in MedicineClassListFragment.
 */
public class MedicineEvent {
	/**
	 * Set field by field by the poster; flag 1 marks a class.
	 */
	public long class_id;
	public long relation_id;
	public String name;
	public int flag;
}
