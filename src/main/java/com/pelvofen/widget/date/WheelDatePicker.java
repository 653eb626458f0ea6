package com.pelvofen.widget.date;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.qingdao.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * A date picker of three wheels, year, month and day. Each wheel is a short list whose middle row
 * holds the chosen value (two blank rows lead and trail each list): tapping a row, or letting a scrolled wheel stop, turns the row then in
 * the middle into the choice. It starts at today; the day wheel follows the length of the chosen
 * month.
 */
public class WheelDatePicker extends LinearLayout {

	private static final int ROWS = 5;
	private static final int ROW_DP = 40;
	private static final int YEARS_BACK = 100;
	private static final int YEARS_AHEAD = 10;

	private final int firstYear;
	private final Wheel year;
	private final Wheel month;
	private final Wheel day;

	public WheelDatePicker(Context context) {
		this(context, null);
	}

	public WheelDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		Calendar today = Calendar.getInstance();
		firstYear = today.get(Calendar.YEAR) - YEARS_BACK;
		// The year wheel spans 100 years back to 10 ahead, 111 values; index 100 is this year.
		year = new Wheel(R.id.wheel_date_year, R.string.wheel_date_year, firstYear, YEARS_BACK + YEARS_AHEAD + 1);
		month = new Wheel(R.id.wheel_date_month, R.string.wheel_date_month, 1, 12);
		day = new Wheel(R.id.wheel_date_day, R.string.wheel_date_day, 1, 31);
		year.choose(YEARS_BACK);
		// Calendar.MONTH counts from 0, which is exactly the index on a wheel whose first value is
		// 1.
		month.choose(today.get(Calendar.MONTH));
		fitDays();
		// The day wheel starts at 1, so today's day of month minus one is its index.
		day.choose(today.get(Calendar.DAY_OF_MONTH) - 1);
	}

	/** The chosen date as yyyy-MM-dd. */
	public String getTime() {
		long[] date = getLongArrayTime();
		return String.format(Locale.US, "%04d-%02d-%02d", date[0], date[1], date[2]);
	}

	/** The chosen year, month (1 to 12) and day. */
	public long[] getLongArrayTime() {
		return new long[] { year.value(), month.value(), day.value() };
	}

	private void fitDays() {
		Calendar c = Calendar.getInstance();
		c.clear();
		// clear() drops the time fields, leaving just the first of the chosen month; Calendar
		// months count from 0. Example: 2024 and 2 give 29 days.
		c.set((int) year.value(), (int) month.value() - 1, 1);
		day.setCount(c.getActualMaximum(Calendar.DAY_OF_MONTH));
	}

	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}

	/** One wheel: a list with blank rows above and below, so that any row can sit in the middle. */
	private class Wheel extends BaseAdapter implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

		private final ListView list;
		private final int format;
		private final int first;
		private int count;
		private int chosen;

		Wheel(int id, int format, int first, int count) {
			this.format = format;
			this.first = first;
			this.count = count;
			list = new ListView(getContext());
			list.setId(id);
			// ROWS / 2 = 2 blank, non-selectable rows at each end let the first and last value
			// reach the middle row.
			for (int i = 0; i < ROWS / 2; i++) {
				list.addHeaderView(blank(), null, false);
				list.addFooterView(blank(), null, false);
			}
			list.setVerticalScrollBarEnabled(false);
			list.setDivider(null);
			list.setAdapter(this);
			list.setOnItemClickListener(this);
			list.setOnScrollListener(this);
			// The wheels share the width equally and each is exactly ROWS rows tall.
			addView(list, new LayoutParams(0, dp(ROW_DP) * ROWS, 1));
		}

		long value() {
			// chosen is an index from 0; first is the value at index 0.
			return first + chosen;
		}

		private View blank() {
			View row = new View(getContext());
			row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(ROW_DP)));
			return row;
		}

		/** The list position of value index is ROWS / 2 rows below the top one, so it sits in the middle. */
		void choose(int index) {
			// Clamped to the wheel's range, so an index past either end picks the nearest value.
			chosen = Math.max(0, Math.min(index, count - 1));
			// After the change notice, which would otherwise keep the old scroll position.
			notifyDataSetChanged();
			list.setSelection(chosen);
			// A new year or month can change the month's length, so the day wheel is refitted; a
			// day change cannot.
			if (this != day) {
				fitDays();
			}
		}

		void setCount(int n) {
			count = n;
			// Keeps the day inside the new month: day 31 becomes day 28 on moving to February of a
			// common year.
			chosen = Math.min(chosen, n - 1);
			notifyDataSetChanged();
			list.setSelection(chosen);
		}

		@Override
		public int getCount() {
			return count;
		}

		@Override
		public Object getItem(int position) {
			return first + position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView row = (TextView) convertView;
			if (row == null) {
				row = new TextView(getContext());
				row.setGravity(Gravity.CENTER);
				row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(ROW_DP)));
			}
			// The format resource takes the value. Example: first 1 and position 4 show 5.
			row.setText(getResources().getString(format, first + position));
			boolean on = position == chosen;
			row.setTextSize(TypedValue.COMPLEX_UNIT_SP, on ? 20 : 16);
			row.setTypeface(on ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
			row.setTextColor(on ? getResources().getColor(R.color.header_bg) : Color.GRAY);
			return row;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// List positions count the blank header rows; subtracting them gives the value index.
			choose(position - list.getHeaderViewsCount());
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			if (scrollState == SCROLL_STATE_IDLE) {
				// The centre of the middle row: two rows down plus half a row. Example at density
				// 3: 240 + 60 = 300 px.
				int middle = list.pointToPosition(list.getWidth() / 2, dp(ROW_DP) * (ROWS / 2) + dp(ROW_DP) / 2);
				// No row at that point keeps the old choice; a blank row gives an index past
				// either end, which choose clamps. Either way the choice snaps to the middle row.
				choose(middle == AdapterView.INVALID_POSITION ? chosen : middle - list.getHeaderViewsCount());
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		}
	}
}
