package zj.health.patient.uitls;

public final class NumberUtils {

	private NumberUtils() {
	}

	/**
	 * Passes txt to the library's NumberUtils.i and returns its result.
	 */
	public static int i(String txt) {
		return com.pelvofen.utils.NumberUtils.i(txt);
	}
}
