/*
 * Shows one child per adapter item in a vertical LinearLayout, with no view recycling. Setting the
 * adapter or the click listener, or a data change reported through the observer, removes every
 * child and builds them all again from getView with no convertView, so the cost grows with the
 * item count.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A vertical LinearLayout that shows one child per item of a ListAdapter, for short lists inside a
 * scrolling screen. Children are rebuilt when the adapter's data changes.
 */
public class LinearListView extends LinearLayout {

	private ListAdapter adapter;
	private OnItemClickListener listener;

	/**
	 * Registered only on the current adapter; a change and an invalidation both lead to a full
	 * rebuild.
	 */
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			setupChildren();
		}

		@Override
		public void onInvalidated() {
			setupChildren();
		}
	};

	public LinearListView(Context context) {
		this(context, null);
	}

	public LinearListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public ListAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(ListAdapter adapter) {
		// Unregistering from the old adapter stops its later changes from rebuilding this view's
		// children.
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		setupChildren();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
		// Rebuilt so that children already shown get the new listener, or lose the old one.
		setupChildren();
	}

	private void setupChildren() {
		removeAllViews();
		if (adapter == null) {
			return;
		}
		for (int i = 0; i < adapter.getCount(); i++) {
			final View child = adapter.getView(i, null, this);
			final int position = i;
			// Items the adapter marks disabled, and any item while no listener is set, get no
			// click handler.
			if (listener != null && adapter.isEnabled(i)) {
				child.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						listener.onItemClick(LinearListView.this, v, position, adapter.getItemId(position));
					}
				});
			}
			addView(child);
		}
	}

	public interface OnItemClickListener {
		void onItemClick(LinearListView parent, View view, int position, long id);
	}
}
