package zj.health.patient.ui;

/**
 * A task that loads a list page by page.
 */
public interface ListPagerRequestListener {

	/** Loads the first page (again). */
	void requestIndex();

	/** Loads the page after the last one loaded. */
	void requestNext();

	/**
	 * false stops further page requests.
	 */
	boolean hasMore();
}
