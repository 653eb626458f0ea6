/*
 * Tests UpdateUitl.update and UpdataHttpClient against the BackendServer. Each test writes the
 * release it wants into update.json, inside a temp folder named by the backend.data property.
 * setUp nulls the UpdataManager singleton by reflection and builds a bare Activity, so every test
 * starts with a new manager. Tests wait with Until.met for a showing AlertDialog, click its
 * buttons, then read the started service or the latest toast. tearDown clears the property and the
 * custom client on the UpdataConfig singleton, so neither carries into the next test.
 */
package zj.health.patient.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import com.pelvofen.tools.R;
import com.pelvofen.updata.manager.UpdataConfig;
import com.pelvofen.updata.manager.UpdataHttpClient;
import com.pelvofen.updata.manager.UpdataManager;
import com.pelvofen.updata.manager.service.UpdataService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import zj.health.patient.Until;

/** The update check against the backend stand-in, whose release the test writes. */
@RunWith(RobolectricTestRunner.class)
public class UpdateUitlTest {

	/**
	 * Its root is the folder backend.data names, so release() writes straight where the server
	 * reads.
	 */
	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	private BackendServer server;
	private Application app;
	private Activity activity;

	@After
	public void tearDown() {
		System.clearProperty("backend.data");
		// A test that installs an intercepting client would otherwise leave it on the shared
		// config for every later check.
		UpdataConfig.getInstance(app).setClient(null);
	}

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		server = BackendServer.startOnce();
		UpdataConfig.getInstance(app).setUrl(server.baseUrl());
		System.setProperty("backend.data", data.getRoot().getPath());
		// Runs before the activity is built, so the first getInstance in a test creates a new
		// manager.
		newProcess();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** The manager is a process-wide singleton that reads the skipped version once. */
	private static void newProcess() throws Exception {
		// getDeclaredField reaches the private static field; set with a null target writes the
		// static value itself.
		Field f = UpdataManager.class.getDeclaredField("updataManager");
		f.setAccessible(true);
		f.set(null, null);
	}

	/**
	 * Overwrites update.json on each call; per the tests below, status "0" gives an optional offer
	 * and "1" a forced one.
	 */
	private void release(String version, String status) throws Exception {
		FileOutputStream out = new FileOutputStream(new File(data.getRoot(), "update.json"));
		// Built by plain concatenation, so version and status must not contain quotes or
		// backslashes.
		out.write(("{\"version\":\"" + version + "\",\"status\":\"" + status
				+ "\",\"url\":\"files/qingdao-1.0.1.apk\"}").getBytes("UTF-8"));
		out.close();
	}

	private AlertDialog dialogAfter(final AlertDialog before) {
		// Waits for a showing dialog other than before: with null, any first dialog counts; with
		// an earlier dialog, only a newly shown one does.
		Until.met(() -> ShadowAlertDialog.getLatestAlertDialog() != before
				&& ShadowAlertDialog.getLatestAlertDialog().isShowing());
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void optionalUpdateStartsTheDownload() throws Exception {
		release("1.0.1", "0");
		UpdateUitl.update(activity, false);
		AlertDialog d = dialogAfter(null);
		assertEquals(app.getString(R.string.app_find_new_title, "1.0.1"), shadowOf(d).getTitle().toString());
		assertEquals(app.getString(R.string.app_message), shadowOf(d).getMessage().toString());

		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// With 0 ms the loop body is skipped and the looper is idled once, which is enough to run
		// the click's posted work.
		Until.settle(0);
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(UpdataService.class.getName(), service.getComponent().getClassName());
		// The server's base URL joined with the relative path from update.json, e.g. baseUrl +
		// "files/qingdao-1.0.1.apk".
		assertEquals(server.baseUrl() + "files/qingdao-1.0.1.apk", service.getStringExtra("url"));
		assertEquals("1.0.1", service.getStringExtra("version"));
	}

	@Test
	public void aDroppedFirstAttemptIsTriedAgain() throws Exception {
		release("1.0.1", "0");
		// A one-element array, so the lambda can count requests.
		final int[] attempts = {0};
		DefaultHttpClient client = UpdataHttpClient.getHttpClient();
		// Only the first request throws; the dialog still appearing shows the failed attempt was
		// made again.
		client.addRequestInterceptor((request, context) -> {
			if (attempts[0]++ == 0) {
				throw new IOException("connection reset");
			}
		});
		UpdataConfig.getInstance(app).setClient(client);
		UpdateUitl.update(activity, false);
		AlertDialog d = dialogAfter(null);
		assertEquals(app.getString(R.string.app_find_new_title, "1.0.1"), shadowOf(d).getTitle().toString());
	}

	@Test
	public void aSetSslFactoryServesTheNextClient() {
		// The plain factory is used only as a recognisable object; assertSame checks the next
		// client's https scheme holds this very instance.
		SocketFactory ssl = PlainSocketFactory.getSocketFactory();
		UpdataHttpClient.setSSL(ssl);
		try {
			assertSame(ssl, UpdataHttpClient.getHttpClient().getConnectionManager().getSchemeRegistry()
					.getScheme("https").getSocketFactory());
		} finally {
			// Reset in finally, so later clients are not built with the plain factory even when
			// the assertion fails.
			UpdataHttpClient.setSSL(null);
		}
	}

	@Test
	public void forcedUpdateCannotBeDismissed() throws Exception {
		release("1.1.0", "1");
		UpdateUitl.update(activity, false);
		AlertDialog d = dialogAfter(null);
		// A forced release must not be cancelable, and its negative button quits instead of
		// skipping.
		assertFalse(shadowOf(d).isCancelable());
		assertEquals(app.getString(R.string.app_quit), d.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
	}

	/** Runs an automatic check to its end (the manager has read the answer). */
	private void checkToTheEnd() {
		final UpdataManager m = UpdataManager.getInstance(activity);
		m.setCurrentVersion(null);
		UpdateUitl.update(activity, false);
		// The manager reporting 1.0.1 shows the answer was read; the extra 300 ms gives a dialog
		// time to show if one were coming.
		Until.met(() -> "1.0.1".equals(m.getNewVersion()));
		Until.settle(300);
	}

	@Test
	public void skippedVersionStaysQuietUntilAskedFor() throws Exception {
		release("1.0.1", "0");
		UpdateUitl.update(activity, false);
		AlertDialog offered = dialogAfter(null);
		// The negative button of an optional offer skips that version.
		offered.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Until.settle(0);

		checkToTheEnd();
		// The latest dialog is still the earlier one, so the automatic check showed nothing.
		assertSame(offered, ShadowAlertDialog.getLatestAlertDialog());
		// A new manager still stays quiet, so the skip is kept outside the manager object that set
		// it.
		newProcess();
		checkToTheEnd();
		assertSame(offered, ShadowAlertDialog.getLatestAlertDialog());

		// Passing true, a manual check offers the skipped version again.
		UpdateUitl.update(activity, true);
		assertNotSame(offered, dialogAfter(offered));
	}

	@Test
	public void manualCheckSaysTheAppIsCurrent() throws Exception {
		release("1.0", "0");
		UpdateUitl.update(activity, true);
		final String current = app.getString(R.string.app_current_is_new, "1.0");
		// The toast carries the version from the answer, here "1.0"; it shows on a worker's reply,
		// hence the wait.
		Until.met(() -> current.equals(ShadowToast.getTextOfLatestToast()));
	}
}
