/*
 * Robolectric tests of the tool menu and of three self-tests, each filled in through its widgets
 * and submitted. result() takes the Intent that submit started, asserts that it targets
 * ToolResultActivity, starts that screen, and returns its text. Refused input is checked by the
 * absence of a started Intent together with the latest toast.
 */
package zj.health.patient.activitys.healthpedia.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.qingdao.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The tool menu and the due-date, hepatitis-B and smoking self-tests, each to its result screen. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

	private static String result(Activity from) {
		// getNextStartedActivity consumes the Intent, so result() can be called only once per
		// submit.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(ToolResultActivity.class.getName(), next.getComponent().getClassName());
		ToolResultActivity shown = Robolectric.buildActivity(ToolResultActivity.class, next).setup().get();
		return ((TextView) shown.findViewById(R.id.tool_result_tv)).getText().toString();
	}

	/** Taps the row of the wheel that shows value. */
	private static void pick(Activity activity, int wheel, int value) {
		ListView list = (ListView) activity.findViewById(wheel);
		for (int i = 0; i < list.getCount(); i++) {
			// Wheel items are Integer values, so value is boxed and compared with equals.
			if (Integer.valueOf(value).equals(list.getItemAtPosition(i))) {
				// The position is also passed as the row id.
				list.performItemClick(null, i, i);
				return;
			}
		}
		// Fails loudly when the wheel does not contain value, so a wrong year range cannot pass
		// unnoticed.
		throw new AssertionError("no " + value);
	}

	@Test
	public void theMenuOpensEachTool() {
		ToolListActivity activity = Robolectric.setupActivity(ToolListActivity.class);
		ListView list = (ListView) activity.findViewById(R.id.list_view);
		Class<?>[] tools = { ToolBMIActivity.class, ToolChildbrithActivity.class, ToolHeptitesbActivity.class, ToolSmokeActivity.class };
		// The menu holds exactly the four tools, in this order.
		assertEquals(tools.length, list.getCount());
		for (int i = 0; i < tools.length; i++) {
			list.performItemClick(null, i, i);
			assertEquals(tools[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void theDueDateIs280DaysAfterThePickedDayAndTheDayFollowsTheMonth() {
		ToolChildbrithActivity activity = Robolectric.setupActivity(ToolChildbrithActivity.class);
		pick(activity, R.id.wheel_date_year, 2014);
		// 31 March is picked first, so that switching the month to February exercises the day
		// wheel shrinking.
		pick(activity, R.id.wheel_date_month, 3);
		pick(activity, R.id.wheel_date_day, 31);
		pick(activity, R.id.wheel_date_month, 2);
		ListView days = (ListView) activity.findViewById(R.id.wheel_date_day);
		// Header and footer views are the wheel's padding; the 28 left are the days of February in
		// 2014, which is not a leap year.
		assertEquals(28, days.getCount() - days.getHeaderViewsCount() - days.getFooterViewsCount());
		activity.findViewById(R.id.submit).performClick();
		// The picked day 31 ends up as 28 February (day 59 of the year); 59 + 280 = 339, which is
		// 5 December 2014.
		assertEquals("2014-12-05", result(activity));
	}

	@Test
	public void aFutureDayIsRefused() {
		ToolChildbrithActivity activity = Robolectric.setupActivity(ToolChildbrithActivity.class);
		// Only the year is moved; any date in next year lies in the future and must be refused.
		pick(activity, R.id.wheel_date_year, Calendar.getInstance().get(Calendar.YEAR) + 1);
		activity.findViewById(R.id.submit).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(activity.getString(R.string.tool_childbrith_input_wrong), ShadowToast.getTextOfLatestToast());
	}

	/** pattern: HBsAg, anti-HBs, HBeAg, anti-HBe, anti-HBc, '+' for positive. */
	private static String hepatitis(String pattern) {
		ToolHeptitesbActivity activity = Robolectric.setupActivity(ToolHeptitesbActivity.class);
		int[] positive = { R.id.tool_heptitesb_a_positive, R.id.tool_heptitesb_b_positive, R.id.tool_heptitesb_c_positive,
				R.id.tool_heptitesb_d_positive, R.id.tool_heptitesb_e_positive };
		// Characters map in order onto the five positive buttons; any other character leaves that
		// marker as the screen opened it.
		for (int i = 0; i < 5; i++) {
			if (pattern.charAt(i) == '+') {
				activity.findViewById(positive[i]).performClick();
			}
		}
		activity.findViewById(R.id.submit).performClick();
		return result(activity);
	}

	@Test
	public void eachHepatitisPatternGetsItsOwnText() {
		// The expected texts come from the app's own array, so the checks follow the resources and
		// not copied strings.
		String[] texts = Robolectric.setupActivity(ToolHeptitesbActivity.class).getResources()
				.getStringArray(R.array.tool_heptitesb_result);
		assertEquals(texts[0], hepatitis("-----"));
		assertEquals(texts[10], hepatitis("-+---"));
		assertEquals(texts[13], hepatitis("+-+-+"));
		assertEquals(texts[14], hepatitis("+-+--"));
		// The last entry of the array belongs to HBsAg, HBeAg and anti-HBe positive.
		assertEquals(texts[texts.length - 1], hepatitis("+-++-"));
	}

	private static ToolSmokeActivity smoke(String years, String count) {
		ToolSmokeActivity activity = Robolectric.setupActivity(ToolSmokeActivity.class);
		activity.edtTime.setText(years);
		// edtTime takes the years of smoking and edtAcount the daily count, both written directly.
		activity.edtAcount.setText(count);
		activity.findViewById(R.id.submit).performClick();
		return activity;
	}

	@Test
	public void theSmokingIndexGrowsWithYearsCountAndTar() {
		String text = result(smoke("10", "20"));
		// The result text is passed as the assertion message, so a failure shows what was actually
		// displayed.
		assertTrue(text, text.contains("354.86"));
		ToolSmokeActivity high = Robolectric.setupActivity(ToolSmokeActivity.class);
		high.edtTime.setText("10");
		high.edtAcount.setText("20");
		// With the same 10 years and 20 a day, the high-tar option raises the index from 354.86 to
		// 557.6.
		high.radioHigh.performClick();
		high.findViewById(R.id.submit).performClick();
		text = result(high);
		assertTrue(text, text.contains("557.6"));
	}

	@Test
	public void emptyOrOutOfRangeSmokingInputIsRefused() {
		ToolSmokeActivity activity = smoke("", "20");
		assertNull(shadowOf(activity).getNextStartedActivity());
		// An empty years box is refused with the notime toast.
		assertEquals(activity.getString(R.string.tool_smoke_input_notime), ShadowToast.getTextOfLatestToast());
		activity = smoke("10", "61");
		assertNull(shadowOf(activity).getNextStartedActivity());
		// A count of 61 is above the accepted range and gets the second wrong-count toast.
		assertEquals(activity.getString(R.string.tool_smoke_input_wrongacount_2), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aLonePointInEitherSmokingBoxIsAskedForAgain() {
		ToolSmokeActivity activity = smoke(".", "20");
		assertNull(shadowOf(activity).getNextStartedActivity());
		// A lone point in the years box is handled like an empty one, with the same notime toast.
		assertEquals(activity.getString(R.string.tool_smoke_input_notime), ShadowToast.getTextOfLatestToast());
		activity = smoke("10", ".");
		assertNull(shadowOf(activity).getNextStartedActivity());
		// In the count box a lone point gives the noacount toast, not a range error.
		assertEquals(activity.getString(R.string.tool_smoke_input_noacount), ShadowToast.getTextOfLatestToast());
	}
}
