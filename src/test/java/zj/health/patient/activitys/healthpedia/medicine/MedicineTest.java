/*
 * Robolectric tests that drive the drug guide's screens against the test backend, whose base URL
 * setUp hands to UpdataConfig before any screen starts. Each test opens a screen through the
 * HealthpediaScreens helpers, reads its rows, and checks the Intent that a tap or button would
 * start, including its extras. The detail screen checked at the end of a path is fed the class_id
 * and class_name extras that the earlier screens put on their Intents. The class tree keeps a
 * stack of levels inside one activity, and two tests check that a back press and a recreation both
 * restore that stack and its title.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.patient.activitys.healthpedia.HealthpediaScreens.open;
import static zj.health.patient.activitys.healthpedia.HealthpediaScreens.list;
import static zj.health.patient.activitys.healthpedia.HealthpediaScreens.row;
import static zj.health.patient.activitys.healthpedia.HealthpediaScreens.tap;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.qingdao.R;
import com.pelvofen.updata.manager.UpdataConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import zj.health.patient.Until;
import zj.health.patient.activitys.article.ArticleListActivity;

/**
 * The drug guide against the backend stand-in (drugs.json): the menu's four paths, search and the
 * detail.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicineTest {

	@Before
	public void setUp() {
		// Runs before every test, because each screen requests its data as it starts and must
		// already be pointed at the test backend.
		UpdataConfig.getInstance(RuntimeEnvironment.getApplication()).setUrl(BackendServer.startOnce().baseUrl());
	}

	/** Waits for the first rows, then gives the text of row n. */
	private static Intent drug(long id, String name) {
		// Builds the Intent that the detail screen reads: class_id as a long and the drug name as
		// class_name, the same extras the list screens put on their taps.
		return new Intent().putExtra("class_id", id).putExtra("class_name", name);
	}

	@Test
	public void theMenuLeadsToTheFourPathsAndToSearch() {
		MedicineCategroyListActivity menu = open(MedicineCategroyListActivity.class, new Intent());
		Class<?>[] paths = { MedicineTopListActivity.class, MedicineClassListActivity.class, ArticleListActivity.class,
				MedicineFirstAidListActivity.class };
		// Menu rows are tapped in order, so row i must start paths[i].
		for (int i = 0; i < paths.length; i++) {
			Intent next = tap(menu, i);
			assertEquals(paths[i].getName(), next.getComponent().getClassName());
			if (i == 2) {
				// Only the article path carries an extra here, and it is read as an int, unlike
				// the long class_id on the drug screens.
				assertEquals(3, next.getIntExtra("class_id", 0));
			}
		}
		((TextView) menu.findViewById(R.id.search_text)).setText("硝酸");
		menu.findViewById(R.id.search_button).performClick();
		// The search button starts a new screen with the typed text as keyword, rather than
		// filtering the menu in place.
		Intent search = shadowOf(menu).getNextStartedActivity();
		assertEquals("硝酸", search.getStringExtra("keyword"));
		MedicineSearchActivity found = open(MedicineSearchActivity.class, search);
		assertEquals("硝酸甘油", row(found, 0));
		// Tapping a search hit passes the drug id on as a long, 1387 for 硝酸甘油.
		assertEquals(1387L, tap(found, 0).getLongExtra("class_id", 0));
	}

	@Test
	public void aNewSearchReloadsTheListAndNothingFoundShowsTheEmptyText() {
		MedicineSearchActivity activity = open(MedicineSearchActivity.class, new Intent().putExtra("keyword", "肾上腺素"));
		// Footer views are subtracted so that only data rows count: three hits for 肾上腺素.
		Until.met(() -> list(activity).getCount() - list(activity).getFooterViewsCount() == 3);
		((TextView) activity.findViewById(R.id.search_text)).setText("没有这种药");
		activity.findViewById(R.id.search_button).performClick();
		// The empty view is looked up from the root view, not from the list itself.
		TextView empty = (TextView) list(activity).getRootView().findViewById(R.id.emptyview);
		Until.met(() -> empty.getVisibility() == View.VISIBLE);
		assertEquals(activity.getString(R.string.medicine_search_nodata), empty.getText().toString());
		// No rows are left over from the first search, so a new search replaces the list instead
		// of appending to it.
		assertEquals(0, list(activity).getCount() - list(activity).getFooterViewsCount());
	}

	@Test
	public void commonDrugsComeInTwoLevels() {
		MedicineTopListActivity top = open(MedicineTopListActivity.class, new Intent());
		assertEquals("感冒发热", row(top, 0));
		// A tap on a top-level group opens a second list screen instead of going straight to a
		// detail.
		Intent group = tap(top, 0);
		assertEquals(MedicineTopSecondListActivity.class.getName(), group.getComponent().getClassName());
		MedicineTopSecondListActivity second = open(MedicineTopSecondListActivity.class, group);
		assertEquals("对乙酰氨基酚片", row(second, 0));
		Intent detail = tap(second, 0);
		assertEquals(MedicineDetailActivity.class.getName(), detail.getComponent().getClassName());
		// The second level passes the drug id 2001 to the detail screen.
		assertEquals(2001L, detail.getLongExtra("class_id", 0));
	}

	@Test
	public void theClassTreeGoesDownToADrugAndBackRestoresTheTitle() {
		MedicineClassListActivity activity = open(MedicineClassListActivity.class, new Intent());
		TextView title = (TextView) activity.findViewById(R.id.header_title);
		assertEquals("心血管系统用药", row(activity, 0));
		// Tapping a class loads its children into the same activity, so the wait is on the row
		// text changing, not on a new Intent.
		tap(activity, 0);
		Until.met(() -> "抗休克血管活性药".equals(row(activity, 0)));
		// The title shows the name of the class that was tapped, not the name of the first child
		// row.
		assertEquals("心血管系统用药", title.getText().toString());
		tap(activity, 0);
		Until.met(() -> "肾上腺素".equals(row(activity, 0)));
		assertEquals("抗休克血管活性药", title.getText().toString());
		// At the deepest level a row is a drug, and a tap starts the detail screen with its id, 50
		// for 肾上腺素.
		Intent detail = tap(activity, 0);
		assertEquals(MedicineDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(50L, detail.getLongExtra("class_id", 0));

		// Back pops one level only: the title goes back to 心血管系统用药 and the rows go back to that
		// class's children.
		activity.onBackPressed();
		Until.met(() -> "心血管系统用药".equals(title.getText().toString()));
		assertEquals("抗休克血管活性药", row(activity, 0));
	}

	@Test
	public void aRotatedClassTreeKeepsItsLevelTitleAndWayBack() {
		// Built through a controller instead of open so that recreate() can rebuild the activity
		// as a configuration change would.
		ActivityController<MedicineClassListActivity> controller = Robolectric.buildActivity(MedicineClassListActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MedicineClassListActivity.class)).setup();
		tap(controller.get(), 0);
		Until.met(() -> "抗休克血管活性药".equals(row(controller.get(), 0)));
		controller.recreate();
		// recreate() replaces the activity instance, so the new one must be fetched from the
		// controller before its views are read.
		MedicineClassListActivity activity = controller.get();
		TextView title = (TextView) activity.findViewById(R.id.header_title);
		Until.met(() -> "抗休克血管活性药".equals(row(activity, 0)));
		assertEquals("心血管系统用药", title.getText().toString());

		activity.onBackPressed();
		Until.met(() -> "心血管系统用药".equals(row(activity, 0)));
		// Backing out of the first sub-level after recreation reaches the top, whose title is the
		// medicine_class_title string.
		assertEquals(activity.getString(R.string.medicine_class_title), title.getText().toString());
	}

	@Test
	public void firstAidDrugsOpenTheirDetail() {
		MedicineFirstAidListActivity activity = open(MedicineFirstAidListActivity.class, new Intent());
		// Every list entry is counted here with no footers subtracted: 29 first-aid drugs.
		assertEquals(29, list(activity).getCount());
		Intent detail = tap(activity, 0);
		assertEquals(50L, detail.getLongExtra("class_id", 0));
		// The first-aid list passes both the id and the drug name to the detail screen.
		assertEquals("肾上腺素", detail.getStringExtra("class_name"));
	}

	@Test
	public void theDetailShowsEachFieldUnderItsTitle() {
		MedicineDetailActivity activity = open(MedicineDetailActivity.class, drug(1387, "硝酸甘油"));
		// Detail rows come in pairs, a field title and then its value, so row 2 is the
		// classification title and row 3 is its value.
		assertEquals(activity.getString(R.string.medicine_detail_forensic_classification), row(activity, 2));
		assertEquals("处方药", row(activity, 3));
		// The header shows the class_name extra given to the screen.
		assertEquals("硝酸甘油", ((TextView) activity.findViewById(R.id.header_title)).getText().toString());
	}

	@Test
	public void anUnknownDrugIsToasted() {
		// An id the backend does not know yields a toast instead of a detail.
		open(MedicineDetailActivity.class, drug(-1, "钙剂"));
		Until.met(() -> ShadowToast.shownToastCount() > 0);
		assertEquals("药品不存在", ShadowToast.getTextOfLatestToast());
	}
}
