package zj.health.patient;

/**
 * Events of the app core posted on BusProvider.
 */
public final class Events {

	/**
	 * This class only holds event types and is never instantiated.
	 */
	private Events() {
	}

	/** The banner pictures have been fetched and stored. */
	public static class HeaderSuccessEvent {
	}
}
