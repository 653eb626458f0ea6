package zj.health.patient.event;

/**
 * A lab test (or class of tests) tapped in AssayListFragment.
 */
public class AssayEvent {
	/**
	 * The id and name of the tapped row's model.
	 */
	public final long id;
	public final String name;

	public AssayEvent(long id, String name) {
		this.id = id;
		this.name = name;
	}
}
