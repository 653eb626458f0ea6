/*
 * Robolectric tests of the vaccination calendar, its dose lists, search, detail and notes, run
 * against the test backend that setUp points UpdataConfig at. dueNow picks a birth date on the
 * calendar's three wheels and returns the Intent that the due-now button starts;
 * VaccineListActivity is then opened with it. Birth dates are taken relative to today, so the
 * expected doses and dates do not drift over time.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.patient.activitys.healthpedia.HealthpediaScreens.open;
import static zj.health.patient.activitys.healthpedia.HealthpediaScreens.list;
import static zj.health.patient.activitys.healthpedia.HealthpediaScreens.rows;
import static zj.health.patient.activitys.healthpedia.HealthpediaScreens.tap;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.qingdao.R;
import com.pelvofen.updata.manager.UpdataConfig;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import zj.health.patient.Until;
import zj.health.patient.model.DetailModel;
import zj.health.patient.model.ListItemVaccineModel;

/** The vaccination calendar, search, detail and notes against the backend stand-in (bacterins.json). */
@RunWith(RobolectricTestRunner.class)
public class VaccineTest {

	@Before
	public void setUp() {
		UpdataConfig.getInstance(RuntimeEnvironment.getApplication()).setUrl(BackendServer.startOnce().baseUrl());
	}

	/**
	 * Unlike the tools test's pick, this one clicks every matching row and does nothing when the
	 * value is missing.
	 */
	private static void pick(Activity activity, int wheel, int value) {
		ListView list = (ListView) activity.findViewById(wheel);
		for (int i = 0; i < list.getCount(); i++) {
			if (Integer.valueOf(value).equals(list.getItemAtPosition(i))) {
				list.performItemClick(null, i, i);
			}
		}
	}

	private static Intent dueNow(VaccineActivity calendar, LocalDate birth) {
		pick(calendar, R.id.wheel_date_year, birth.getYear());
		pick(calendar, R.id.wheel_date_month, birth.getMonthValue());
		pick(calendar, R.id.wheel_date_day, birth.getDayOfMonth());
		calendar.findViewById(R.id.vaccine_now).performClick();
		// The Intent is returned without being checked, so callers see its extras before opening
		// the list.
		return shadowOf(calendar).getNextStartedActivity();
	}

	@Test
	public void theCalendarListsTheDosesDueNowForTheBirthDate() {
		// Eight months before today puts the child at an age where six doses are due.
		LocalDate birth = LocalDate.now().minusMonths(8);
		VaccineActivity calendar = open(VaccineActivity.class, new Intent());
		Intent now = dueNow(calendar, birth);
		assertEquals(3L, now.getLongExtra("scope", 0));
		// The month extra carries the birth month number and is read as a long.
		assertEquals(birth.getMonthValue(), now.getLongExtra("month", 0));

		VaccineListActivity due = open(VaccineListActivity.class, now);
		Until.met(() -> rows(due) == 6);
		ListItemVaccineModel first = (ListItemVaccineModel) list(due).getItemAtPosition(0);
		assertEquals("百白破疫苗（第3剂）", first.name);
		// The first dose's date is the birth date plus five months, in ISO form.
		assertEquals(birth.plusMonths(5).toString(), first.date);
		Intent detail = tap(due, 3);
		assertEquals(VaccineDetailActivity.class.getName(), detail.getComponent().getClassName());
		// Row 3 of the due list opens the detail with id 6.
		assertEquals(6L, detail.getLongExtra("class_id", 0));

		calendar.findViewById(R.id.vaccine_all).performClick();
		VaccineListActivity all = open(VaccineListActivity.class, shadowOf(calendar).getNextStartedActivity());
		// The all-doses list is only checked for at least ten rows and its first entry.
		Until.met(() -> rows(all) >= 10);
		assertEquals("乙肝疫苗（第1剂）", ((ListItemVaccineModel) list(all).getItemAtPosition(0)).name);
	}

	@Test
	public void aRotatedListAsksForTheSameDoses() {
		LocalDate birth = LocalDate.now().minusMonths(8);
		VaccineActivity calendar = open(VaccineActivity.class, new Intent());
		// Built through a controller so that the list can be recreated with the same Intent.
		ActivityController<VaccineListActivity> controller = Robolectric.buildActivity(VaccineListActivity.class,
				dueNow(calendar, birth)).setup();
		Until.met(() -> rows(controller.get()) == 6);
		controller.recreate();
		Until.met(() -> rows(controller.get()) > 0);
		// Waits a little longer after the first rows arrive, so that a second load would show up
		// as more than six rows.
		Until.settle(300);
		assertEquals(6, rows(controller.get()));
		assertEquals("百白破疫苗（第3剂）", ((ListItemVaccineModel) list(controller.get()).getItemAtPosition(0)).name);
	}

	@Test
	public void searchFindsByNameAndANewSearchReloads() {
		VaccineSearchActivity activity = open(VaccineSearchActivity.class, new Intent().putExtra("keyword", "乙"));
		// The keyword 乙 matches two vaccines.
		Until.met(() -> rows(activity) == 2);
		((TextView) activity.findViewById(R.id.search_text)).setText("流脑");
		activity.findViewById(R.id.search_button).performClick();
		// The wait also checks the first id, so that the old 乙 rows cannot satisfy the count of
		// two.
		Until.met(() -> rows(activity) == 2 && ((ListItemVaccineModel) list(activity).getItemAtPosition(0)).id == 9);
		// The second 流脑 hit passes id 10 to the detail screen.
		assertEquals(10L, tap(activity, 1).getLongExtra("class_id", 0));
	}

	@Test
	public void theDetailShowsEachFieldUnderItsTitle() {
		VaccineDetailActivity activity = open(VaccineDetailActivity.class,
				new Intent().putExtra("class_id", 2L).putExtra("class_name", "卡介苗"));
		// The 卡介苗 detail shows 16 rows, titles and values in alternating order.
		Until.met(() -> rows(activity) == 16);
		// Row 4 is the prevention-disease title and row 5 is its value.
		assertEquals(activity.getString(R.string.vaccine_prophylaxis_disease), ((DetailModel) list(activity).getItemAtPosition(4)).text);
		assertEquals("结核病", ((DetailModel) list(activity).getItemAtPosition(5)).getText());
	}

	@Test
	public void theNotesComeFromTheArrays() {
		VaccineActivity calendar = open(VaccineActivity.class, new Intent());
		// The small button at the right of the header opens the notes screen.
		calendar.findViewById(R.id.header_right_small).performClick();
		VaccineAboutActivity notes = open(VaccineAboutActivity.class, shadowOf(calendar).getNextStartedActivity());
		String[] titles = notes.getResources().getStringArray(R.array.vaccine_note_title);
		// Each note gives two rows, its title and its body, so the row count is twice the number
		// of titles.
		assertEquals(titles.length * 2, rows(notes));
		assertEquals(titles[0], ((DetailModel) list(notes).getItemAtPosition(0)).text);
	}
}
