/*
 * Checks the feedback screen end to end. The submit button's enabled state follows the two text
 * fields, and an invalid contact is refused with a toast. A valid contact is posted to the
 * BackendServer, whose "feedback" table then holds the entry.
 */
package zj.health.patient.activitys.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrelor.qingdao.R;
import com.pelvofen.updata.manager.UpdataConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import zj.health.patient.Until;

/** Feedback: submit needs both fields, the contact must be a phone or an e-mail, the server stores it. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

	@Test
	public void feedbackIsSentAndStored() throws Exception {
		BackendServer server = BackendServer.startOnce();
		UpdataConfig.getInstance(RuntimeEnvironment.getApplication()).setUrl(server.baseUrl());
		FeedBackActivity activity = Robolectric.setupActivity(FeedBackActivity.class);
		// Submit stays disabled until both content and contact have text. It turns on even for a
		// contact that fails validation, because that check happens on click.
		assertFalse(activity.feedback_submit.isEnabled());

		activity.feedback_content.setText("希望增加夜间门诊");
		assertFalse(activity.feedback_submit.isEnabled());
		activity.feedback_userinfo.setText("not a contact");
		assertTrue(activity.feedback_submit.isEnabled());
		activity.feedback_submit.performClick();
		// The bad contact keeps the screen open and only shows the more_feedback_2 toast.
		assertEquals(activity.getString(R.string.more_feedback_2), ShadowToast.getTextOfLatestToast());

		activity.feedback_userinfo.setText("13800000000");
		activity.feedback_submit.performClick();
		// Finishing is the sign that the post went through. The stored row is the table's last
		// one, and its content is compared by prefix so extra text after it still passes.
		Until.met(activity::isFinishing);
		assertEquals(activity.getString(R.string.more_feedback_3), ShadowToast.getTextOfLatestToast());
		JSONArray stored = server.table("feedback");
		JSONObject last = stored.getJSONObject(stored.length() - 1);
		assertTrue(last.getString("content").startsWith("希望增加夜间门诊"));
		assertEquals("13800000000", last.getString("contact_way"));
	}
}
