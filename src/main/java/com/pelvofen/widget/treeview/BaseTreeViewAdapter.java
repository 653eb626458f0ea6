package com.pelvofen.widget.treeview;

import android.view.View;
import android.widget.BaseExpandableListAdapter;

/**
 * Adapter of a TreeView: the tree tells it when a group header is opened (status 1) or closed
 * (status 0), and lets it style the header pinned at the top of the list.
 */
public abstract class BaseTreeViewAdapter extends BaseExpandableListAdapter {

	protected final TreeView treeView;

	public BaseTreeViewAdapter(TreeView treeView) {
		this.treeView = treeView;
	}

	/** A group header was tapped; status 1 when the group is now expanded, else 0. */
	public void onHeaderClick(int groupPosition, int status) {
		// Status comes from TreeView.onGroupClick: 1 when the group was collapsed at the tap, 0
		// when it was open.
		if (status == 1) {
			treeView.expandGroup(groupPosition);
		} else {
			treeView.collapseGroup(groupPosition);
		}
	}

	/** Styles the pinned header of groupPosition while its row childPosition is at the top. */
	public abstract void updateHeader(View header, int groupPosition, int childPosition, int alpha);
}
