package zj.health.patient.uitls;

import android.view.View;

public final class ViewUtils {

	private ViewUtils() {
	}

	/**
	 * gone hides the view (GONE), otherwise it is shown; a null view is ignored.
	 */
	public static void setGone(View view, boolean gone) {
		if (view != null) {
			// GONE frees the view's space in the layout; INVISIBLE would keep it.
			view.setVisibility(gone ? View.GONE : View.VISIBLE);
		}
	}
}
