package zj.health.patient;

import com.squareup.otto.Bus;

/**
 * The one event bus of the app; posts and subscribers run on the main thread.
 */
public final class BusProvider {

	/**
	 * Otto's default Bus requires register and post to be called on the main thread.
	 */
	private static final Bus BUS = new Bus();

	private BusProvider() {
	}

	public static Bus getInstance() {
		return BUS;
	}
}
