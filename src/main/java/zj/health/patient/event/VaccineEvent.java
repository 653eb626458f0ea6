package zj.health.patient.event;

/**
 * A vaccine tapped on the vaccination calendar.
 */
public class VaccineEvent {
	/**
	 * The id and name of the tapped vaccine.
	 */
	public final long id;
	public final String name;

	public VaccineEvent(long id, String name) {
		this.id = id;
		this.name = name;
	}
}
