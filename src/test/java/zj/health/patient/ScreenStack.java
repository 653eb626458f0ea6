package zj.health.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.pelvofen.updata.manager.UpdataConfig;

/**
 * The flow tests' screens against the backend stand-in, logged out at the start and the end: a
 * stack of screens, the one in front resumed and those below paused, and what a user does on the
 * one in front.
 */
public abstract class ScreenStack {

	/**
	 * Push and peek work at the head, so the front screen is first.
	 */
	protected final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<ActivityController<? extends Activity>>();

	@Before
	public void setUp() {
		UpdataConfig.getInstance(RuntimeEnvironment.getApplication()).setUrl(BackendServer.startOnce().baseUrl());
		AppContext.isLogin = false;
		AppContext.session = null;
	}

	@After
	public void tearDown() {
		// Only the front screen is resumed; those below were paused when it opened.
		if (!stack.isEmpty()) {
			stack.peek().pause();
		}
		while (!stack.isEmpty()) {
			stack.pop().destroy();
		}
		AppContext.isLogin = false;
		AppContext.session = null;
	}

	protected <A extends Activity> A open(Class<A> cls, Intent intent) {
		if (!stack.isEmpty()) {
			// The screen in front is paused as the new one covers it; setup() leaves the new one
			// resumed.
			stack.peek().pause();
		}
		ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
		stack.push(c);
		return c.get();
	}

	/** Opens the screen that the one in front started (waiting for an answer that starts it). */
	protected <A extends Activity> A next(Class<A> cls) {
		// A screen may start the next one only once a server answer arrives on another thread, so
		// wait for it.
		Until.met(() -> shadowOf(top()).peekNextStartedActivity() != null);
		Intent intent = shadowOf(top()).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return open(cls, intent);
	}

	/** Closes the screen in front; the one below resumes (if any). */
	protected void back() {
		stack.pop().pause().destroy();
		if (!stack.isEmpty()) {
			stack.peek().resume();
		}
	}

	protected Activity top() {
		return stack.peek().get();
	}

	protected void click(int id) {
		View view = top().findViewById(id);
		// A user cannot click a disabled view, so the test fails instead of clicking it.
		assertTrue(view.isEnabled());
		// performClick() is true only when a click listener ran.
		assertTrue(view.performClick());
	}

	protected void type(int id, String text) {
		((TextView) top().findViewById(id)).setText(text);
	}

	protected String text(int id) {
		return ((TextView) top().findViewById(id)).getText().toString();
	}

	protected static String str(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}
}
