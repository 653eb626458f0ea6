/*
 * Routes group clicks of an ExpandableListView to a BaseTreeViewAdapter and keeps the header of
 * the group that owns the top visible row pinned over the list. setAdapter keeps the adapter only
 * when it is a BaseTreeViewAdapter. On every scroll callback, onScroll finds the group at the top,
 * rebuilds and lays out its header and lets the adapter style it. dispatchDraw then paints that
 * header over the rows, reading the header view and the headerShown flag that onScroll left.
 */
package com.pelvofen.widget.treeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView whose group headers open and close through its BaseTreeViewAdapter, with
 * the header of the expanded group at the top pinned while its children scroll.
 */
public class TreeView extends ExpandableListView implements ExpandableListView.OnGroupClickListener, AbsListView.OnScrollListener {

	private BaseTreeViewAdapter adapter;
	private View header;
	private boolean headerShown;

	public TreeView(Context context) {
		this(context, null);
	}

	public TreeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnGroupClickListener(this);
		setOnScrollListener(this);
	}

	@Override
	public void setAdapter(ExpandableListAdapter adapter) {
		super.setAdapter(adapter);
		// Any other adapter leaves this null, which turns off both click routing and the pinned
		// header. The old header view is dropped because it came from the previous adapter.
		this.adapter = adapter instanceof BaseTreeViewAdapter ? (BaseTreeViewAdapter) adapter : null;
		header = null;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		if (adapter == null) {
			return false;
		}
		// Status is the state the group will have: an expanded group gives 0 (collapse), a
		// collapsed one gives 1. Returning true stops the list from toggling the group itself, so
		// onHeaderClick does it.
		adapter.onHeaderClick(groupPosition, isGroupExpanded(groupPosition) ? 0 : 1);
		return true;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// The flat index of the top row becomes a packed group/child position; a group row gives
		// child -1.
		long packed = getExpandableListPosition(firstVisibleItem);
		int group = getPackedPositionGroup(packed);
		headerShown = adapter != null && group >= 0 && isGroupExpanded(group);
		if (headerShown) {
			header = adapter.getGroupView(group, true, header, this);
			// The header is measured at the list's full width and its natural height, then laid
			// out at the top-left, because it is never added as a child and gets no layout pass
			// otherwise.
			header.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			header.layout(0, 0, getWidth(), header.getMeasuredHeight());
			adapter.updateHeader(header, group, getPackedPositionChild(packed), 255);
		}
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (headerShown && header != null) {
			// Drawn after super so it sits over the rows.
			drawChild(canvas, header, getDrawingTime());
		}
	}
}
