/*
 * Keeps a row of TextView tabs, held in a horizontal container inside this scroll view, in step
 * with a ViewPager. setViewPager must come first: it installs a page-change listener and builds
 * one tab per adapter page through notifyDataSetChanged, which later calls reuse to rebuild. A tab
 * click moves the pager, and the selected page then goes to select, which recolours the tabs,
 * records current, scrolls the chosen tab toward the centre and asks for a redraw. onDraw then
 * paints the underline beneath the tab at current.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrelor.qingdao.R;

/**
 * A row of tabs over a ViewPager, one per page with the adapter's page title: a tap on a tab shows
 * its page, and the tab of the page shown is underlined and scrolled into view. With
 * setShouldExpand(true) the tabs share the width instead of scrolling.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

	private final LinearLayout container;
	private final Paint paint = new Paint();
	private final int indicatorHeight;
	private final int tabPadding;

	private ViewPager pager;
	private boolean shouldExpand;
	/**
	 * Index of the tab that onDraw underlines; only select sets it.
	 */
	private int current;

	public PagerSlidingTabStrip(Context context) {
		this(context, null);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Lets the container stretch to the strip's full width, which weighted, expanded tabs need
		// in order to share it.
		setFillViewport(true);
		setHorizontalScrollBarEnabled(false);
		// Without this a ViewGroup may skip onDraw, and the underline would never be painted.
		setWillNotDraw(false);
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.HORIZONTAL);
		addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		indicatorHeight = dp(3);
		tabPadding = dp(16);
		paint.setColor(getResources().getColor(R.color.header_bg));
	}

	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}

	public void setShouldExpand(boolean shouldExpand) {
		this.shouldExpand = shouldExpand;
		// notifyDataSetChanged reads the pager's adapter, so the rebuild runs only once a pager is
		// set.
		if (pager != null) {
			notifyDataSetChanged();
		}
	}

	/** Builds the tabs from the pager's adapter, which must be set first. */
	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		if (pager.getAdapter() == null) {
			throw new IllegalStateException("ViewPager does not have adapter instance.");
		}
		// The pager keeps a single listener through this setter, so one set earlier on it is
		// replaced.
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				select(position);
			}
		});
		notifyDataSetChanged();
	}

	public void notifyDataSetChanged() {
		container.removeAllViews();
		int count = pager.getAdapter().getCount();
		for (int i = 0; i < count; i++) {
			final int position = i;
			TextView tab = new TextView(getContext());
			tab.setText(pager.getAdapter().getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setSingleLine();
			tab.setPadding(tabPadding, 0, tabPadding, 0);
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					pager.setCurrentItem(position);
				}
			});
			// Expanded tabs get zero width and equal weight, so four tabs on a 400 px strip are
			// 100 px each; otherwise each tab is as wide as its text plus padding and the strip
			// scrolls.
			container.addView(tab, shouldExpand ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
					: new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		}
		// Restores the highlight and underline for the pager's current page after the rebuild.
		select(pager.getCurrentItem());
	}

	private void select(int position) {
		current = position;
		for (int i = 0; i < container.getChildCount(); i++) {
			TextView tab = (TextView) container.getChildAt(i);
			tab.setSelected(i == position);
			tab.setTextColor(getResources().getColor(i == position ? R.color.header_bg : R.color.text_hint));
		}
		View tab = container.getChildAt(position);
		if (tab != null) {
			// Scrolls so the tab is centred: left 500, strip 300 wide and tab 100 wide give 500 -
			// 100 = 400; the max keeps the first tabs from asking for a negative scroll.
			smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		View tab = container.getChildAt(current);
		if (tab != null) {
			// The bar spans the tab's left to right edge and fills the bottom indicatorHeight
			// pixels of the strip.
			canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), paint);
		}
	}
}
