package zj.health.patient.uitls;

import com.lanrelor.qingdao.R;
import com.pelvofen.utils.TimeUtils;

import java.text.ParseException;
import java.util.Date;

import zj.health.patient.AppContext;

public final class DateUtils {

	private DateUtils() {
	}

	/**
	 * The weekday label of the server's week_day, 1 (Monday) to 7 (Sunday); any other value is
	 * shown as sent.
	 */
	public static String week(String weekDay) {
		int day = NumberUtils.i(weekDay);
		// Example: "3" gives index 2 of date_week; "8" comes back as "8".
		if (day < 1 || day > 7) {
			return weekDay;
		}
		return AppContext.appContext().getResources().getStringArray(R.array.date_week)[day - 1];
	}

	/**
	 * yyyy-MM-dd
	 */
	public static String yearMonthDay(Date date) {
		return TimeUtils.date2string(date);
	}

	/**
	 * Parses yyyy-MM-dd; null when the text is not such a date.
	 */
	public static Date yearMonthDay(String date) {
		try {
			return TimeUtils.string2date(date);
		} catch (ParseException e) {
			// Callers must check for null instead of catching.
			return null;
		}
	}
}
