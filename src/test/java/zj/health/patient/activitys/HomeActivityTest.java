/*
 * Drives the home screen through a Robolectric ActivityController, with the update config's URL
 * pointed at the BackendServer and the static login flag reset before and after each test. The
 * banner tests poll the pager adapter with Until.met, because the picture answer lands on a worker
 * thread. They then move the paused main looper's clock to check the slide timer. The tile and
 * back-key tests click views or send keys and read the next started activity or the latest toast.
 * The lifecycle tests push the controller through newIntent, pause, stop and resume.
 * AppContext.isLogin and the backend.data property are process-wide, so tearDown clears both.
 */
package zj.health.patient.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import backend.BackendServer;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.register.RegisterNoteActivity;
import com.lanrelor.qingdao.register.RegisterTimeNoteActivity;
import com.lanrelor.qingdao.report.ReportMainActivity;
import com.lanrelor.qingdao.user.UserCenterActivity;
import com.pelvofen.updata.manager.UpdataConfig;

import zj.health.patient.AppContext;
import zj.health.patient.Until;
import zj.health.patient.activitys.article.ArticleTabCategroryActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.more.MoreMainActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;

/** The home screen: its banner from api.picture.rotation or the built-in slides, its tiles, back and login icon. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/**
	 * A fresh folder per test, removed after it, holds any data file a test points the server at.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Kept as a field so a test can go on driving the lifecycle (pause, newIntent, restart) after
	 * open() returns.
	 */
	private ActivityController<HomeActivity> controller;

	@Before
	public void setUp() {
		// Set before open(), so requests made during activity setup already go to this server's
		// base URL.
		UpdataConfig.getInstance(RuntimeEnvironment.getApplication()).setUrl(BackendServer.startOnce().baseUrl());
		// isLogin is static; without this a value left by another test would decide the login
		// icon.
		AppContext.isLogin = false;
	}

	@After
	public void tearDown() {
		// Without the property the server answers with its own data, which the four-picture test
		// expects; clearing it keeps the empty-pictures file from leaking into later tests.
		System.clearProperty("backend.data");
		AppContext.isLogin = false;
	}

	private HomeActivity open() {
		// setup() runs the activity through create, start, resume and visible before the test
		// looks at its views.
		controller = Robolectric.buildActivity(HomeActivity.class).setup();
		return controller.get();
	}

	private int drawableOf(ImageView view) {
		// Gives the resource id the drawable was inflated from, so icons can be compared against
		// R.drawable constants.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void theBannerShowsTheServersPicturesAndTurnsOnATimer() {
		HomeActivity home = open();
		// Four pages instead of the three built-in slides means the server's pictures have
		// replaced them.
		Until.met(() -> home.pager.getAdapter().getCount() == 4);
		assertEquals("门诊楼启用预约挂号新流程", home.note.getText().toString());
		assertEquals(4, home.dotRow.getChildCount());

		// Advancing the main looper clock 4 seconds runs the posted timer tasks, so exactly one
		// turn has fired: the pager goes from 0 to 1, and the focused dot moves from index 0 to
		// index 1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(1, home.pager.getCurrentItem());
		assertEquals("冬季流感疫苗接种开始", home.note.getText().toString());
		assertEquals(R.drawable.bg_dot_focused, drawableOf((ImageView) home.dotRow.getChildAt(1)));
		assertEquals(R.drawable.bg_dot_normal, drawableOf((ImageView) home.dotRow.getChildAt(0)));

		// Once paused, 8 more seconds of clock would give at least two turns if the timer were
		// still running, so the item staying at 1 shows it stopped.
		controller.pause();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
		assertEquals("no turning while paused", 1, home.pager.getCurrentItem());
	}

	@Test
	public void anEmptyAnswerKeepsTheBuiltInSlides() throws Exception {
		File dir = folder.newFolder();
		FileWriter out = new FileWriter(new File(dir, "pictures.json"));
		out.write("{\"pictures\": []}");
		out.close();
		// Set before open(), so the very first banner request already reads this file with its
		// empty array.
		System.setProperty("backend.data", dir.getPath());
		HomeActivity home = open();
		// Nothing changes when the answer is empty, so there is no condition to poll; a second of
		// idling lets the answer arrive and be handled.
		Until.settle(1000);
		assertEquals(3, home.pager.getAdapter().getCount());
		assertEquals(3, home.dotRow.getChildCount());
		assertEquals(home.getString(R.string.head_text), home.note.getText().toString());
	}

	@Test
	public void eachTileOpensItsPart() {
		HomeActivity home = open();
		// Each pair is a clickable view id and the activity its click must start.
		Object[][] tiles = { { R.id.home_item_1, RegisterNoteActivity.class }, { R.id.home_item_2, ReportMainActivity.class },
				{ R.id.home_item_3, SymptomCheckActivity.class }, { R.id.home_item_4, HospitalWebDetailActivity.class },
				{ R.id.home_item_5, DepartmentListActivity.class }, { R.id.home_item_7, ArticleTabCategroryActivity.class },
				{ R.id.home_item_8, HealthCategoryActivity.class }, { R.id.home_item_10, RegisterTimeNoteActivity.class },
				{ R.id.home_more, MoreMainActivity.class }, { R.id.home_login, UserCenterActivity.class } };
		for (Object[] tile : tiles) {
			home.findViewById((Integer) tile[0]).performClick();
			// getNextStartedActivity takes the oldest unread started intent, so each click is
			// checked against its own intent rather than a leftover one.
			Intent next = shadowOf(home).getNextStartedActivity();
			assertEquals(((Class<?>) tile[1]).getName(), next.getComponent().getClassName());
		}
	}

	@Test
	public void backTwiceWithinThreeSecondsCloses() {
		HomeActivity home = open();
		// The first press must be consumed, return true, show the exit tip and leave the activity
		// running.
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(home.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		// The second press comes at once, well inside three seconds of clock time, so it must
		// finish the activity.
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(home.isFinishing());
	}

	@Test
	public void theExitExtraCloses() {
		HomeActivity home = open();
		// A plain new intent must leave the activity open; only the boolean extra "exit" set to
		// true closes it.
		controller.newIntent(new Intent(home, HomeActivity.class));
		assertFalse(home.isFinishing());
		controller.newIntent(new Intent(home, HomeActivity.class).putExtra("exit", true));
		assertTrue(home.isFinishing());
	}

	@Test
	public void theLoginIconFollowsTheLoginOnEveryReturn() {
		HomeActivity home = open();
		assertEquals(R.drawable.btn_user_unlogin_selector, drawableOf(home.login));
		// Stopping and restarting rather than recreating checks that the icon is re-read from
		// isLogin on each return, not only in onCreate.
		controller.pause().stop();
		AppContext.isLogin = true;
		controller.restart().start().resume();
		assertEquals(R.drawable.btn_user_logined_selector, drawableOf(home.login));
	}
}
