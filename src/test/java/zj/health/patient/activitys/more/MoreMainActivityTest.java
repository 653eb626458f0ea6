/*
 * Checks two actions of the More screen. The disclaimer entry starts the disclaimer screen with
 * its title, and the update check reports "current" when the server's update data says so. The
 * update test writes update.json into a temporary folder and points the backend.data system
 * property at it. tearDown clears that property so later tests do not read this folder.
 */
package zj.health.patient.activitys.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lanrelor.qingdao.R;
import com.pelvofen.updata.manager.UpdataConfig;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import zj.health.patient.Until;

/** The More screen: the disclaimer it opens, and the update check when the app is current. */
@RunWith(RobolectricTestRunner.class)
public class MoreMainActivityTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	@After
	public void tearDown() {
		System.clearProperty("backend.data");
	}

	@Test
	public void theDisclaimerIsReadFromMore() {
		MoreMainActivity more = Robolectric.setupActivity(MoreMainActivity.class);
		more.findViewById(R.id.more_disclaimer).performClick();
		Intent next = shadowOf(more).getNextStartedActivity();
		assertEquals(MoreDisclaimerActivity.class.getName(), next.getComponent().getClassName());

		// Built from the captured intent, so the disclaimer opens exactly as the More screen
		// asked.
		MoreDisclaimerActivity disclaimer = Robolectric.buildActivity(MoreDisclaimerActivity.class, next).setup().get();
		assertEquals(disclaimer.getString(R.string.more_d),
				((TextView) disclaimer.findViewById(R.id.header_title)).getText().toString());
	}

	@Test
	public void theUpdateCheckSaysWhenTheAppIsCurrent() throws Exception {
		UpdataConfig.getInstance(RuntimeEnvironment.getApplication()).setUrl(BackendServer.startOnce().baseUrl());
		FileOutputStream out = new FileOutputStream(new File(data.getRoot(), "update.json"));
		// Version "1.0" with status "0" is the case this test expects to be reported as current.
		// The expected toast is app_current_is_new formatted with "1.0".
		out.write("{\"version\":\"1.0\",\"status\":\"0\",\"url\":\"files/qingdao-1.0.1.apk\"}".getBytes("UTF-8"));
		out.close();
		// Set before the screen is created and the check is clicked, so the request made by that
		// click sees this folder.
		System.setProperty("backend.data", data.getRoot().getPath());

		MoreMainActivity more = Robolectric.setupActivity(MoreMainActivity.class);
		more.findViewById(R.id.more_update).performClick();
		final String current = more.getString(com.pelvofen.tools.R.string.app_current_is_new, "1.0");
		Until.met(() -> current.equals(ShadowToast.getTextOfLatestToast()));
	}
}
