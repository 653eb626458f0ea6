/*
 * Walks the health encyclopedia screen by screen against the BackendServer. Each tapped row gives
 * an intent that the next step opens with HealthpediaScreens.open, so one test follows a user from
 * a menu down to a detail. assertOpens checks the target class and the "class_id" extra. scrollTo
 * pages a list until it holds every row. The search steps type into search_text and click
 * search_button, or only type, on the letter screen. Results, empty-view messages and toasts are
 * polled with Until.met, because answers arrive on worker threads.
 */
package zj.health.patient.activitys.healthpedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.patient.activitys.healthpedia.HealthpediaScreens.open;
import static zj.health.patient.activitys.healthpedia.HealthpediaScreens.list;
import static zj.health.patient.activitys.healthpedia.HealthpediaScreens.rows;
import static zj.health.patient.activitys.healthpedia.HealthpediaScreens.row;
import static zj.health.patient.activitys.healthpedia.HealthpediaScreens.tap;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanrelor.qingdao.R;
import com.pelvofen.updata.manager.UpdataConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import zj.health.patient.Until;
import zj.health.patient.activitys.healthpedia.assay.AssayCategoryActivity;
import zj.health.patient.activitys.healthpedia.assay.AssayDetailActivity;
import zj.health.patient.activitys.healthpedia.assay.AssaySearchActivity;
import zj.health.patient.activitys.healthpedia.assay.AssaySecondListActivity;
import zj.health.patient.activitys.healthpedia.assay.AssayThridListActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseBodyListActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseByDepartActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseCategroyListActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseCommonListActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseDepartFristListActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseDepartSecondListActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseDetailActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseLetterListActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseSearchActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidDetailActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidFristListActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidSecondListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineCategroyListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineSearchActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolListActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchActivity;
import zj.health.patient.adapter.DiseaseLetterAdapter;
import zj.health.patient.model.ListItemDiseaseModel;

/**
 * The health encyclopedia's menu, diseases, lab tests and first aid against the backend stand-in
 * (healthpedia.json), screen by screen as the user goes: a list row tapped gives the next
 * screen's intent, which the next step opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthpediaTest {

	@Before
	public void setUp() {
		// Set before each screen is opened, so its first request goes to the server's base URL.
		UpdataConfig.getInstance(RuntimeEnvironment.getApplication()).setUrl(BackendServer.startOnce().baseUrl());
	}

	/** Waits for the first rows, then gives the text of row n. */
	/** Scrolls to the last row until the list holds all rows. */
	private static void scrollTo(Activity activity, int all) {
		// The selection is set inside the polled condition, so after each idle the list scrolls to
		// its new last row until the count reaches all; for a 16-row search that is 10 rows, then
		// 16.
		Until.met(() -> {
			list(activity).setSelection(rows(activity) - 1);
			return rows(activity) == all;
		});
	}

	/**
	 * Clicking the button searches with the text typed just before.
	 */
	private static void search(Activity activity, String text) {
		((TextView) activity.findViewById(R.id.search_text)).setText(text);
		activity.findViewById(R.id.search_button).performClick();
	}

	/**
	 * getLongExtra gives 0 when "class_id" is missing, so a missing extra fails every check whose
	 * id is not 0.
	 */
	private static void assertOpens(Class<?> cls, long id, Intent intent) {
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		assertEquals(id, intent.getLongExtra("class_id", 0));
	}

	@Test
	public void theMenuOpensTheSixParts() {
		HealthCategoryActivity menu = open(HealthCategoryActivity.class, new Intent());
		Class<?>[] parts = { DiseaseCategroyListActivity.class, MedicineCategroyListActivity.class,
				FristAidFristListActivity.class, AssayCategoryActivity.class, ToolListActivity.class, VaccineActivity.class };
		// The menu's rows are counted without waiting, so they are present as soon as setup ends.
		assertEquals(parts.length, list(menu).getCount());
		for (int i = 0; i < parts.length; i++) {
			// Taps row i and checks the screen started; tap reads the next started intent, so each
			// row is matched with its own.
			assertEquals(parts[i].getName(), tap(menu, i).getComponent().getClassName());
		}
	}

	@Test
	public void theDiseaseMenuOpensItsFourListsAndSearchesButNotForNothing() {
		DiseaseCategroyListActivity menu = open(DiseaseCategroyListActivity.class, new Intent());
		Class<?>[] lists = { DiseaseCommonListActivity.class, DiseaseBodyListActivity.class,
				DiseaseLetterListActivity.class, DiseaseDepartFristListActivity.class };
		for (int i = 0; i < lists.length; i++) {
			assertEquals(lists[i].getName(), tap(menu, i).getComponent().getClassName());
		}
		// A blank search of one space must start nothing and instead toast disease_search_tip.
		search(menu, " ");
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertEquals(menu.getString(R.string.disease_search_tip), ShadowToast.getTextOfLatestToast());
		search(menu, "炎");
		// A real keyword is handed to the started search screen in the "keyword" extra.
		assertEquals("炎", shadowOf(menu).getNextStartedActivity().getStringExtra("keyword"));
	}

	@Test
	public void aSearchFindsByPartOfTheNamePagesAndSearchesAgainInPlace() {
		DiseaseSearchActivity activity = open(DiseaseSearchActivity.class, new Intent().putExtra("keyword", "炎"));
		// row waits for the first result; 300 ms more lets the first page of 10 settle before it
		// is counted.
		assertEquals("慢性支气管炎", row(activity, 0));
		Until.settle(300);
		assertEquals(10, rows(activity));
		// Paging brings the 16 matches in all; row 0 still opens disease 350.
		scrollTo(activity, 16);
		assertOpens(DiseaseDetailActivity.class, 350, tap(activity, 0));

		// Searching again on the results screen replaces its rows, leaving 3 matches.
		search(activity, "肝");
		Until.met(() -> rows(activity) == 3);
		assertEquals("病毒性肝炎", row(activity, 0));
		search(activity, "没有这种病");
		// The empty view sits outside the list, so it is found from the list's root view.
		TextView empty = (TextView) list(activity).getRootView().findViewById(R.id.emptyview);
		Until.met(() -> empty.getVisibility() == View.VISIBLE);
		assertEquals(activity.getString(R.string.disease_search_nodata), empty.getText().toString());
	}

	@Test
	public void aCommonDiseaseOpensItsDetail() {
		DiseaseCommonListActivity common = open(DiseaseCommonListActivity.class, new Intent());
		// All 30 common diseases are there at once, with no paging or waiting.
		assertEquals(30, list(common).getCount());
		Intent intent = tap(common, 0);
		assertOpens(DiseaseDetailActivity.class, 641, intent);

		DiseaseDetailActivity detail = open(DiseaseDetailActivity.class, intent);
		assertEquals("感冒", ((TextView) detail.findViewById(R.id.header_title)).getText().toString());
		// Detail rows alternate headings and texts: row 0 is the introduction heading, row 1 its
		// text, row 3 the department; 18 rows in all.
		assertEquals(detail.getString(R.string.disease_detail_introduction), row(detail, 0));
		assertEquals("上呼吸道的急性病毒感染，一年四季都可发生。", row(detail, 1));
		assertEquals("呼吸内科", row(detail, 3));
		assertEquals(18, rows(detail));
	}

	@Test
	public void aBodyPartListsItsDiseasesPageByPage() {
		DiseaseBodyListActivity parts = open(DiseaseBodyListActivity.class, new Intent());
		// The fourth body part, index 3, carries id 4 and names the next screen's header.
		assertEquals("腹部", row(parts, 3));
		Intent intent = tap(parts, 3);
		assertOpens(DiseaseByBodyActivity.class, 4, intent);

		DiseaseByBodyActivity diseases = open(DiseaseByBodyActivity.class, intent);
		assertEquals("腹部", ((TextView) diseases.findViewById(R.id.header_title)).getText().toString());
		assertEquals("慢性胃炎", row(diseases, 0));
		// Its 17 diseases come over more than one page; row 12, past the first page, opens disease
		// 1005.
		scrollTo(diseases, 17);
		assertOpens(DiseaseDetailActivity.class, 1005, tap(diseases, 12));
	}

	@Test
	public void departmentsGoTwoLevelsDownToTheirDiseases() {
		DiseaseDepartFristListActivity classes = open(DiseaseDepartFristListActivity.class, new Intent());
		assertEquals("内科", row(classes, 0));
		Intent intent = tap(classes, 0);
		// The first class has id 1; its third department, index 2, has id 13.
		assertOpens(DiseaseDepartSecondListActivity.class, 1, intent);

		DiseaseDepartSecondListActivity departs = open(DiseaseDepartSecondListActivity.class, intent);
		assertEquals("消化内科", row(departs, 2));
		intent = tap(departs, 2);
		assertOpens(DiseaseByDepartActivity.class, 13, intent);

		DiseaseByDepartActivity diseases = open(DiseaseByDepartActivity.class, intent);
		// 11 diseases need a second page; the last, index 10, opens disease 1009.
		scrollTo(diseases, 11);
		assertOpens(DiseaseDetailActivity.class, 1009, tap(diseases, 10));
	}

	@Test
	public void theLetterListGroupsByInitialJumpsToALetterAndFilters() {
		DiseaseLetterListActivity activity = open(DiseaseLetterListActivity.class, new Intent());
		StickyListHeadersListView letters = (StickyListHeadersListView) activity.findViewById(R.id.list_view);
		DiseaseLetterAdapter adapter = (DiseaseLetterAdapter) letters.getAdapter();
		// The letter list fills in one go; its first key, and so its first section, is B.
		Until.met(() -> adapter.getCount() == 54);
		assertEquals("B", adapter.getItem(0).key);
		assertEquals('B', (char) adapter.getSections()[0].charValue());

		// Finds the first row keyed W; the loop throws once past the end if there is none.
		int w = 0;
		while (!"W".equals(adapter.getItem(w).key)) {
			w++;
		}
		// Touching W scrolls so its first row is at the top.
		activity.onTouchingLetterChanged("W");
		Until.settle(100);
		assertEquals(w, letters.getFirstVisiblePosition());
		// Touching A leaves the list where it was, since no row has key A (the first section is
		// B).
		activity.onTouchingLetterChanged("A");
		Until.settle(100);
		assertEquals(w, letters.getFirstVisiblePosition());

		((TextView) activity.findViewById(R.id.search_text)).setText("肝");
		Until.met(() -> adapter.getCount() == 3);
		ListItemDiseaseModel first = adapter.getItem(0);
		// Called with null parent and view, so the handler works from the position alone and reads
		// the filtered row 0.
		activity.onItemClick(null, null, 0, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertOpens(DiseaseDetailActivity.class, first.id, intent);
		// The started detail gets the disease name in "class_name" along with its id.
		assertEquals(first.name, intent.getStringExtra("class_name"));
	}

	@Test
	public void labTestsGoThreeLevelsDownToADetail() {
		AssayCategoryActivity classes = open(AssayCategoryActivity.class, new Intent());
		assertEquals("血液检查", row(classes, 0));
		Intent intent = tap(classes, 0);
		// Lab tests go class (id 1), group (id 11), test, then detail.
		assertOpens(AssaySecondListActivity.class, 1, intent);

		AssaySecondListActivity groups = open(AssaySecondListActivity.class, intent);
		assertEquals("血常规", row(groups, 0));
		intent = tap(groups, 0);
		assertOpens(AssayThridListActivity.class, 11, intent);

		AssayThridListActivity tests = open(AssayThridListActivity.class, intent);
		// 12 tests take a second page; the last, index 11, opens detail 112.
		scrollTo(tests, 12);
		intent = tap(tests, 11);
		assertOpens(AssayDetailActivity.class, 112, intent);

		AssayDetailActivity detail = open(AssayDetailActivity.class, intent);
		// Row 2 is the reference heading and row 3 its range.
		assertEquals(detail.getString(R.string.assay_detail_item_reference), row(detail, 2));
		assertEquals("320-360g/L", row(detail, 3));
	}

	@Test
	public void aLabTestSearchFindsPagesAndSearchesAgainInPlace() {
		AssayCategoryActivity classes = open(AssayCategoryActivity.class, new Intent());
		// A search on the category screen starts a search screen, whose intent is opened next.
		search(classes, "血");
		Intent intent = shadowOf(classes).getNextStartedActivity();
		AssaySearchActivity found = open(AssaySearchActivity.class, intent);
		assertEquals("血红蛋白", row(found, 0));
		// 11 matches over two pages; row 0 opens detail 103.
		scrollTo(found, 11);
		assertOpens(AssayDetailActivity.class, 103, tap(found, 0));

		search(found, "尿酸");
		// Both checks are polled, because the old rows may still be shown until the new answer
		// replaces them.
		Until.met(() -> rows(found) == 1 && "尿酸".equals(row(found, 0)));
		search(found, "没有这项");
		TextView empty = (TextView) list(found).getRootView().findViewById(R.id.emptyview);
		Until.met(() -> empty.getVisibility() == View.VISIBLE);
		assertEquals(found.getString(R.string.assay_search_nodata), empty.getText().toString());
	}

	@Test
	public void eachSearchScreenStartedWithoutAKeywordSearchesTheTypedOne() {
		// Each screen starts with no keyword in its intent, and the typed text at index i is
		// searched on screens[i].
		Class<?>[] screens = { DiseaseSearchActivity.class, AssaySearchActivity.class, MedicineSearchActivity.class,
				VaccineSearchActivity.class };
		String[] texts = { "肝", "尿酸", "硝酸", "乙" };
		for (int i = 0; i < screens.length; i++) {
			Activity activity = open(screens[i].asSubclass(Activity.class), new Intent());
			search(activity, texts[i]);
			// At least one row for each typed text shows the search ran.
			Until.met(() -> rows(activity) > 0);
		}
	}

	@Test
	public void firstAidGoesTwoLevelsDownToItsArticle() {
		FristAidFristListActivity classes = open(FristAidFristListActivity.class, new Intent());
		// The third class, index 2, has id 3.
		assertEquals("意外伤害", row(classes, 2));
		Intent intent = tap(classes, 2);
		assertOpens(FristAidSecondListActivity.class, 3, intent);

		FristAidSecondListActivity entries = open(FristAidSecondListActivity.class, intent);
		// 12 entries over two pages; index 10 opens article 311.
		scrollTo(entries, 12);
		intent = tap(entries, 10);
		assertOpens(FristAidDetailActivity.class, 311, intent);

		FristAidDetailActivity detail = open(FristAidDetailActivity.class, intent);
		WebView body = (WebView) detail.findViewById(R.id.frist_aid_detail_body);
		// The article is loaded into the WebView as data with a base URL; the last such load stays
		// null until the answer arrives.
		Until.met(() -> shadowOf(body).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("捏紧双侧鼻翼"));
		// The scroll view is shown once the body has loaded.
		assertEquals(View.VISIBLE, detail.findViewById(R.id.frist_aid_detail_scroll).getVisibility());
	}
}
