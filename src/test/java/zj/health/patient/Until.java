package zj.health.patient;

import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.Callable;

import android.os.Looper;

/** Runs the main looper until a condition holds: requests answer on worker threads. */
public final class Until {

	private Until() {
	}

	/**
	 * Checks every 20 ms for up to 15 seconds and idles the main looper before each check, so
	 * results posted from worker threads get to run; an exception from the condition fails the
	 * test.
	 */
	public static void met(Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + 15000;
		try {
			while (true) {
				shadowOf(Looper.getMainLooper()).idle();
				if (condition.call()) {
					return;
				}
				if (System.currentTimeMillis() > end) {
					throw new AssertionError("condition not met in time");
				}
				Thread.sleep(20);
			}
		} catch (AssertionError e) {
			// Rethrown as it is, so the timeout message is not wrapped in another error.
			throw e;
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** Lets pending work settle for a while when there is nothing to wait for. */
	public static void settle(long millis) {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return;
			}
		}
		// This idle runs even when millis is 0, so settle(0) drains the main looper once.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
