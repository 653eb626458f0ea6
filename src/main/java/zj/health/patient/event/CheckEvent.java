package zj.health.patient.event;

/**
 * An answer option ticked or unticked in ListItemCheckAdapter.
 */
public class CheckEvent {
	/**
	 * The option's id; isCheck is its new state.
	 */
	public final long id;
	public final boolean isCheck;

	public CheckEvent(long id, boolean isCheck) {
		this.id = id;
		this.isCheck = isCheck;
	}
}
