package com.pelvofen.widget.loop.viewpager;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A ViewPager that turns its pages on a timer between onResume and onPause, looping round. On each
 * page it marks the page's dot with the focused drawable, the others with the normal one, and shows
 * the page's title in the note text.
 */
public class AutoLoopViewPager extends ViewPager {

	private static final long INTERVAL = 4000;

	private final List<ImageView> dots = new ArrayList<ImageView>();
	private TextView noteText;
	private int focused;
	private int normal;
	private boolean running;

	private final Runnable next = new Runnable() {
		@Override
		public void run() {
			PagerAdapter adapter = getAdapter();
			if (adapter != null && adapter.getCount() > 1) {
				// The modulo wraps from the last page back to the first, animated; with one page
				// or none the pager stays still.
				setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
			}
			// Reposts itself, so the timer runs until onPause removes it.
			postDelayed(this, INTERVAL);
		}
	};

	public AutoLoopViewPager(Context context) {
		this(context, null);
	}

	public AutoLoopViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnPageChangeListener(new SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				show(position);
			}
		});
	}

	public void setNoteText(TextView noteText) {
		this.noteText = noteText;
	}

	public void setFocused(int focused) {
		this.focused = focused;
	}

	public void setNormal(int normal) {
		this.normal = normal;
	}

	public void clearDots() {
		dots.clear();
	}

	public void addDots(ImageView dot) {
		dots.add(dot);
	}

	/** The adapter's data changed: start again from the first page. */
	public void setChange(boolean change) {
		if (change) {
			setCurrentItem(0, false);
			show(0);
			if (running) {
				// Restarts the timer so the first page gets a full interval.
				onResume();
			}
		}
	}

	public void onResume() {
		running = true;
		// Any pending turn is removed first, so repeated calls never stack two timers.
		removeCallbacks(next);
		postDelayed(next, INTERVAL);
	}

	public void onPause() {
		running = false;
		removeCallbacks(next);
	}

	private void show(int position) {
		for (int i = 0; i < dots.size(); i++) {
			dots.get(i).setImageResource(i == position ? focused : normal);
		}
		PagerAdapter adapter = getAdapter();
		// Note text and adapter are optional. A position past the adapter's count, as after the
		// data shrinks, leaves the title unchanged.
		if (noteText != null && adapter != null && position < adapter.getCount()) {
			noteText.setText(adapter.getPageTitle(position));
		}
	}
}
