/*
 * Opens the article screens with Robolectric against the BackendServer and follows what a user
 * taps. Detail screens get an intent carrying a ListItemActicleModel built from JSON; list screens
 * hold their rows in fragments, which the helpers find by id or by the pager's fragment tag. Every
 * answer comes back on a worker thread. Tests therefore wait with Until.met: for row counts that
 * leave out footers, for the detail scroll view turning visible, or for a toast. Tapped rows are
 * checked through the next started activity's class and its "list_item" extra.
 */
package zj.health.patient.activitys.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.qingdao.R;
import com.pelvofen.updata.manager.UpdataConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import zj.health.patient.Until;
import zj.health.patient.model.ListItemActicleModel;

/**
 * Article tabs, lists and details against the backend stand-in (articles.json: 12 weekly articles
 * in class 1, 12 medicine news in class 3, 11 articles in class 10).
 */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

	@Before
	public void setUp() {
		// Set before any screen is built, so their first requests go to the server's base URL.
		UpdataConfig.getInstance(RuntimeEnvironment.getApplication()).setUrl(BackendServer.startOnce().baseUrl());
	}

	/**
	 * Detail screens read the item to show from the "list_item" extra; only id, title and date are
	 * filled in here.
	 */
	private static Intent intent(Class<? extends Activity> cls, long id, String title) throws Exception {
		JSONObject json = new JSONObject().put("id", id).put("title", title).put("date", "2014-06-28");
		return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("list_item", new ListItemActicleModel(json));
	}

	private static <A extends Activity> A open(Class<A> cls, Intent intent) {
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	private static ListView list(Fragment fragment) {
		return (ListView) fragment.getView().findViewById(R.id.list_view);
	}

	private static int rows(ListView list) {
		// Leaves out footer views, such as a paging footer, so the count is data rows only.
		return list.getCount() - list.getFooterViewsCount();
	}

	/** Taps a row and gives the screen it starts. */
	private static Intent click(Fragment fragment, int row) {
		ListView list = list(fragment);
		// performItemClick needs a row view, so one is built from the adapter; id and position are
		// both the row index.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		// The fragment's activity started the screen, so its shadow holds the intent.
		return shadowOf(fragment.getActivity()).getNextStartedActivity();
	}

	private static ListItemActicleModel item(Intent intent) {
		return intent.getParcelableExtra("list_item");
	}

	private static Fragment page(FragmentActivity activity, int position) {
		// FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>"; the lookup
		// gives null until that page is created.
		return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
	}

	private static void loaded(final Activity activity) {
		// The detail screens show this scroll view only once the article has loaded.
		Until.met(() -> activity.findViewById(R.id.article_detail_scroll).getVisibility() == View.VISIBLE);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void tabsPageTheirOwnCategoryAndOpenItsDetail() {
		final ArticleTabCategroryActivity activity = open(ArticleTabCategroryActivity.class, null);
		LinearLayout strip = (LinearLayout) activity.tabs.getChildAt(0);
		// The tab strip is the first child of the tabs view and holds 8 tabs.
		assertEquals(8, strip.getChildCount());
		assertEquals("用药须知", ((TextView) strip.getChildAt(2)).getText().toString());

		final ListView weekly = list(page(activity, 0));
		// The first page of 10 out of 12 weekly articles; selecting the last row, index 9, brings
		// in the other 2.
		Until.met(() -> rows(weekly) == 10);
		weekly.setSelection(9);
		Until.met(() -> rows(weekly) == 12);
		Intent detail = click(page(activity, 0), 0);
		assertEquals(WeekArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
		// The first weekly row carries the article with id 1.
		assertEquals(1, item(detail).id);

		// Page 2 is created only when its tab is tapped, so the lookup is polled.
		strip.getChildAt(2).performClick();
		Until.met(() -> page(activity, 2) != null);
		assertTrue(page(activity, 2) instanceof MedicineListFragment);

		strip.getChildAt(3).performClick();
		// Clicking a tab moves the pager at once; the page's rows still arrive later.
		assertEquals(3, activity.pager.getCurrentItem());
		Until.met(() -> page(activity, 3) != null && rows(list(page(activity, 3))) == 10);
		// Row 0 on page 3 is a regular article and opens ArticleDetailActivity, not the weekly
		// detail.
		detail = click(page(activity, 3), 0);
		assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("四季养生要点", item(detail).title);
	}

	@Test
	public void aWeeklyArticleShowsItsPhotoBodyAndRelatedArticles() throws Exception {
		final WeekArticleDetailActivity activity = open(WeekArticleDetailActivity.class, intent(WeekArticleDetailActivity.class, 1, "春季过敏高发，这样预防"));
		loaded(activity);
		assertTrue(text(activity, R.id.article_body).startsWith("春季过敏高发，这样预防。"));
		// The photo arrives later from the bitmap cache, replacing whatever placeholder the view
		// held.
		Until.met(() -> activity.photo.getDrawable() instanceof CacheableBitmapDrawable);
		assertEquals(View.VISIBLE, activity.subArticle.getVisibility());
		// Article 1 has exactly two related articles, each a child of listView.
		assertEquals(2, activity.listView.getChildCount());

		activity.listView.getChildAt(1).performClick();
		Intent related = shadowOf(activity).getNextStartedActivity();
		assertEquals(WeekArticleDetail2Activity.class.getName(), related.getComponent().getClassName());
		// The related row's intent is opened as-is, the way the system would start it.
		WeekArticleDetail2Activity second = open(WeekArticleDetail2Activity.class, related);
		loaded(second);
		assertEquals("骨科专家谈膝关节保护", text(second, R.id.header_title));
		assertTrue(text(second, R.id.article_body).startsWith("骨科专家谈膝关节保护。"));
	}

	@Test
	public void aWeeklyArticleWithoutRelatedOnesHidesThatSection() throws Exception {
		// Article 3 has no related articles, so its related section is hidden.
		WeekArticleDetailActivity activity = open(WeekArticleDetailActivity.class, intent(WeekArticleDetailActivity.class, 3, "糖尿病饮食的五个误区"));
		loaded(activity);
		assertEquals(View.GONE, activity.subArticle.getVisibility());
	}

	@Test
	public void aRegularArticleLoadsByItsId() throws Exception {
		ArticleDetailActivity activity = open(ArticleDetailActivity.class, intent(ArticleDetailActivity.class, 28, "四季养生要点"));
		loaded(activity);
		assertEquals("四季养生要点", text(activity, R.id.header_title));
		assertTrue(text(activity, R.id.article_body).startsWith("四季养生要点。"));
	}

	@Test
	public void aMissingArticleIsToldAndShowsNoContent() throws Exception {
		// Id 999 is not in the data, so the server's error text comes back as a toast.
		ArticleDetailActivity activity = open(ArticleDetailActivity.class, intent(ArticleDetailActivity.class, 999, "?"));
		Until.met(() -> ShadowToast.shownToastCount() > 0);
		assertEquals("文章不存在", ShadowToast.getTextOfLatestToast());
		// After a failed load neither the content nor the loading indicator stays on screen.
		assertEquals(View.GONE, activity.findViewById(R.id.article_detail_scroll).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.article_loading).getVisibility());
	}

	@Test
	public void medicineNewsOfTheMenuOpensItsDetail() {
		// class_id picks the category (3 is medicine news) and class_name becomes the header
		// title.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class)
				.putExtra("class_id", 3).putExtra("class_name", "用药须知");
		ArticleListActivity activity = open(ArticleListActivity.class, intent);
		assertEquals("用药须知", text(activity, R.id.header_title));
		// This screen keeps its list in a fragment under list_container, not in a pager.
		final Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.list_container);
		Until.met(() -> rows(list(fragment)) == 10);
		Intent detail = click(fragment, 1);
		assertEquals(MedinineNewsDetailActivity.class.getName(), detail.getComponent().getClassName());

		MedinineNewsDetailActivity news = open(MedinineNewsDetailActivity.class, detail);
		loaded(news);
		assertEquals("抗生素不是消炎药", text(news, R.id.article_detail_title));
		assertTrue(text(news, R.id.article_body).startsWith("抗生素不是消炎药。"));
		// layout is hidden for medicine news.
		assertEquals(View.GONE, news.layout.getVisibility());
	}
}
