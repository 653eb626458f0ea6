package zj.health.patient.event;

/**
 * A department (or department class) tapped in DepartClassFragment.
 */
public class DepartEvent {
	/**
	 * The id and name of the tapped row's model.
	 */
	public final long id;
	public final String name;

	public DepartEvent(long id, String name) {
		this.id = id;
		this.name = name;
	}
}
