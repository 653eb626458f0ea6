package zj.health.patient.event;

/**
 * A body part chosen, from the list of BodyFragment or the body map of BodyPhotoFragment.
 */
public class BodyEvent {
	/**
	 * The id and name of the chosen body part.
	 */
	public final long id;
	public final String name;

	public BodyEvent(long id, String name) {
		this.id = id;
		this.name = name;
	}
}
