package zj.health.patient.event;

/**
 * A doctor tapped in DoctorListFragment.
 */
public class DoctorEvent {
	/**
	 * The id and name of the tapped doctor.
	 */
	public final long id;
	public final String name;

	public DoctorEvent(long id, String name) {
		this.id = id;
		this.name = name;
	}
}
