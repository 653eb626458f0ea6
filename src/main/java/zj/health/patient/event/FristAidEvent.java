package zj.health.patient.event;

/**
 * A first-aid entry (or class) tapped in FristAidFragment.
 */
public class FristAidEvent {
	/**
	 * The id and name of the tapped row's model.
	 */
	public final long id;
	public final String name;

	public FristAidEvent(long id, String name) {
		this.id = id;
		this.name = name;
	}
}
