package com.pelvofen.widget.titlepup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A popup list of ActionItems shown next to a view: the content layout holds the ListView
 * (setListresId), each row is the item layout (setItemLayoutId) whose TextView (setItemContentId)
 * shows the entry. A chosen entry closes the popup and goes to the OnItemOnClickListener.
 */
public class TitlePopup extends PopupWindow {

	/** Sides of the anchor the list opens on (setDirection). */
	public static final int UP = 1;
	public static final int LEFT = 2;
	public static final int RIGHT = 3;
	public static final int DOWN = 4;

	public interface OnItemOnClickListener {
		void onItemClick(ActionItem item, int position);
	}

	private final LayoutInflater inflater;
	private final ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
	private OnItemOnClickListener listener;
	/**
	 * Opens below the anchor unless set otherwise.
	 */
	private int direction = DOWN;
	private int listResId;
	private int itemLayoutId;
	private int itemContentId;

	public TitlePopup(Context context, int layoutResId) {
		// Focusable, so the popup takes key events and back closes it.
		super(LayoutInflater.from(context).inflate(layoutResId, null), ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		inflater = LayoutInflater.from(context);
		// a background lets a touch outside close the popup
		setBackgroundDrawable(new ColorDrawable(0));
		setOutsideTouchable(true);
	}

	public void setItemOnClickListener(OnItemOnClickListener listener) {
		this.listener = listener;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public void setListresId(int listResId) {
		this.listResId = listResId;
	}

	public void setItemLayoutId(int itemLayoutId) {
		this.itemLayoutId = itemLayoutId;
	}

	public void setItemContentId(int itemContentId) {
		this.itemContentId = itemContentId;
	}

	public void addActions(String[] texts) {
		for (String text : texts) {
			actions.add(new ActionItem(text));
		}
	}

	/** Shows the list over parent's window, at the side of anchor that the direction names, as wide as anchor. */
	public void show(View parent, View anchor) {
		// listResId, itemLayoutId and itemContentId must be set before show; the click listener is
		// replaced on every call.
		ListView list = (ListView) getContentView().findViewById(listResId);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The popup is already closed when the listener runs.
				dismiss();
				if (listener != null) {
					listener.onItemClick(actions.get(position), position);
				}
			}
		});
		setWidth(anchor.getWidth());
		// Measured at the anchor's exact width, so the list height is known for placing it above
		// the anchor.
		getContentView().measure(View.MeasureSpec.makeMeasureSpec(anchor.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.UNSPECIFIED);
		int[] at = new int[2];
		anchor.getLocationOnScreen(at);
		// The position starts at the anchor's top-left on screen. Each side shifts it by the
		// anchor's size, or by the list height for UP; an unknown direction opens below.
		switch (direction) {
		case UP:
			at[1] -= getContentView().getMeasuredHeight();
			break;
		case LEFT:
			at[0] -= anchor.getWidth();
			break;
		case RIGHT:
			at[0] += anchor.getWidth();
			break;
		default:
			at[1] += anchor.getHeight();
		}
		showAtLocation(parent, Gravity.NO_GRAVITY, at[0], at[1]);
	}

	private final BaseAdapter adapter = new BaseAdapter() {

		@Override
		public int getCount() {
			return actions.size();
		}

		@Override
		public ActionItem getItem(int position) {
			return actions.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled; only a new row inflates the item layout.
			if (convertView == null) {
				convertView = inflater.inflate(itemLayoutId, parent, false);
			}
			((TextView) convertView.findViewById(itemContentId)).setText(actions.get(position).getText());
			return convertView;
		}
	};
}
