package zj.health.patient.ui;

import android.os.Bundle;
import android.view.View;

/**
 * A paged list that the user can load again from its first page by tapping its empty text.
 */
public abstract class PagedItemRefreshFragment<T> extends PagedItemFragment<T> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Set after super so emptyView exists; a tap clears the rows and loads page one.
		emptyView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				forceRefresh();
			}
		});
	}
}
