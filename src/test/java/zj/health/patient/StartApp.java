package zj.health.patient;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import com.pelvofen.updata.manager.UpdataConfig;

/**
 * The app's start under Robolectric, its host here: starts the backend stand-in, launches the
 * manifest's launcher activity (or the one named by -Dactivity, with the string extras of
 * -Dextras=key=value,...), prints the text that the screen shows (and what a web view was given
 * to show) and saves a screenshot (-Dshot, default target/screen.png). -Dsteps plays what a user
 * does, separated by ';': type:id=text, click:id (views by their id name), dialog:positive or
 * dialog:negative, dialog:N (the Nth item of a list dialog), back; item:id=N and longitem:id=N (a list's row),
 * scroll:id (a list to its end), page:id=N (a view pager's page), tap:id=x,y (a touch in a view, in pixels).
 * A step takes the view with that id that shows: visible, and in a pager on the page in front.
 * A click or a row that is disabled does nothing. A screen that a step starts is followed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// the window has the screenshot's size, so that the app's own layout, the screenshot and a tap's coordinates are one
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class StartApp {

	/**
	 * Reads the text for a type step given as "?".
	 */
	private static final BufferedReader IN = new BufferedReader(new InputStreamReader(new FileInputStream(FileDescriptor.in)));

	@Test
	public void start() throws Exception {
		// The stand-in listens where the app's setting points, or on a free port when that one is taken.
		UpdataConfig.getInstance(RuntimeEnvironment.getApplication()).setUrl(BackendServer.startOnce().baseUrl());
		Intent intent;
		String name = System.getProperty("activity");
		// An empty -Dactivity counts as unset, so the launcher starts.
		if (name != null && name.length() > 0) {
			intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
		} else {
			intent = RuntimeEnvironment.getApplication().getPackageManager()
					.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		}
		// Entries split on ',' and then at the first '=', so values may hold '=' but not ','.
		// "id=5,q=a=b" gives id "5" and q "a=b"; entries without '=' are skipped.
		for (String extra : System.getProperty("extras", "").split(",")) {
			if (extra.contains("=")) {
				intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
			}
		}
		open(intent);
		String steps = System.getProperty("steps", "");
		// Steps split on ';', so typed text cannot hold one; blank steps are skipped.
		for (String step : steps.split(";")) {
			if (step.trim().length() > 0) {
				play(step.trim());
			}
		}
		Activity activity = stack.peek().get();
		View root = activity.getWindow().getDecorView();
		System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
		print(root);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("== dialog:");
			print(dialog.getWindow().getDecorView());
		}
		Intent service = Shadows.shadowOf(activity.getApplication()).getNextStartedService();
		if (service != null) {
			System.out.println("== service started: " + service.getComponent().getClassName() + " " + service.getExtras());
		}
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
		}
		// 480 × 800 pixels matches the w480dp-h800dp window at mdpi, one pixel per dp.
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File shot = new File(System.getProperty("shot", "target/screen.png"));
		shot.getAbsoluteFile().getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(shot);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("== screenshot: " + shot.getAbsolutePath());
	}

	/** The screens, top first, as the system's back stack holds them. */
	private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<ActivityController<? extends Activity>>();

	private int toasts;

	private void open(Intent intent) throws Exception {
		String name = intent.getComponent().getClassName();
		// With CLEAR_TOP, a screen of that class already on the stack is reused, and those above
		// it close.
		if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
			for (ActivityController<? extends Activity> c : stack) {
				if (c.get().getClass().getName().equals(name)) {
					// only the screen in front is resumed; those below are stopped already
					if (stack.peek() != c) {
						// The front screen is resumed, so it is paused and stopped before it is
						// destroyed.
						stack.pop().pause().stop().destroy();
					}
					while (stack.peek() != c) {
						stack.pop().destroy();
					}
					// brought to the front: it comes back from stopped and gets the intent
					c.restart().start().newIntent(intent).resume();
					return;
				}
			}
		}
		if (!stack.isEmpty()) {
			// The covered screen is stopped, as the system does under a full-screen activity.
			stack.peek().pause().stop();
		}
		@SuppressWarnings("unchecked")
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
		stack.push(Robolectric.buildActivity(cls, intent).setup());
		// Waits for the new screen's work, up to -Dwait ms (2000 by default).
		Until.settle(Long.getLong("wait", 2000));
	}

	private void play(String step) throws Exception {
		Activity activity = stack.peek().get();
		String[] parts = step.split(":", 2);
		// Other steps are printed once it is known whether their view is disabled.
		if (parts[0].equals("back") || parts[0].equals("dialog")) {
			System.out.println("-- " + step);
		}
		if (parts[0].equals("back")) {
			// the back key, as the system hands it on: a screen's onKeyDown sees it before onBackPressed
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		} else if (parts[0].equals("dialog") && parts[1].matches("\\d+")) {
			Dialog dialog = ShadowDialog.getLatestDialog();
			// An AlertDialog with items has a list of its own; other dialogs are searched for
			// their first shown list.
			ListView list = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getListView() : null;
			if (list == null) {
				// a list of its own set as the dialog's view
				list = (ListView) shown(dialog.getWindow().getDecorView(), View.NO_ID, ListView.class);
			}
			int n = Integer.parseInt(parts[1]);
			list.performItemClick(list.getAdapter().getView(n, null, list), n, list.getItemIdAtPosition(n));
		} else if (parts[0].equals("dialog")) {
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(parts[1].equals("positive")
					? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
		} else {
			String id = parts[1];
			String text = null;
			// The text starts after the first '=', so it may hold more of them.
			if (id.contains("=")) {
				text = id.substring(id.indexOf('=') + 1);
				id = id.substring(0, id.indexOf('='));
			}
			int viewId = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
			// Looked for on the screen first, then on a showing dialog, then on a showing popup.
			View view = shown(activity.getWindow().getDecorView(), viewId, View.class);
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (view == null && dialog != null && dialog.isShowing()) {
				view = shown(dialog.getWindow().getDecorView(), viewId, View.class);
			}
			android.widget.PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			if (view == null && popup != null && popup.isShowing()) {
				view = shown(popup.getContentView(), viewId, View.class);
			}
			if (view == null) {
				System.out.println("-- " + step);
				throw new IllegalArgumentException("no view " + id + " on " + activity.getClass().getSimpleName());
			}
			boolean row = parts[0].equals("item") || parts[0].equals("longitem");
			// A sticky-header list wraps a plain list, and rows are clicked on that one.
			AdapterView<?> list = !row ? null : view instanceof StickyListHeadersListView
					? ((StickyListHeadersListView) view).getWrappedList() : (AdapterView<?>) view;
			// a finger's tap on a disabled button or on a row that its list does not enable does nothing
			boolean disabled = row ? !list.isEnabled() || list.getAdapter() instanceof ListAdapter
					&& !((ListAdapter) list.getAdapter()).isEnabled(Integer.parseInt(text))
					: (parts[0].equals("click") && !view.isEnabled());
			System.out.println("-- " + step + (disabled ? "  (disabled: nothing happens)" : ""));
			if (parts[0].equals("type") && text.equals("?")) {
				System.out.print(id + "? ");
				System.out.flush();
				text = IN.readLine();
			}
			if (disabled) {
				// nothing to do
			} else if (parts[0].equals("type")) {
				((TextView) view).setText(text);
			} else if (row) {
				int n = Integer.parseInt(text);
				View item = list.getAdapter().getView(n, null, list);
				if (parts[0].equals("item")) {
					list.performItemClick(item, n, list.getItemIdAtPosition(n));
				} else {
					list.getOnItemLongClickListener().onItemLongClick(list, item, n, list.getItemIdAtPosition(n));
				}
			} else if (parts[0].equals("scroll")) {
				((ListView) view).setSelection(((ListView) view).getCount() - 1);
			} else if (parts[0].equals("page")) {
				((ViewPager) view).setCurrentItem(Integer.parseInt(text), false);
			} else if (parts[0].equals("tap")) {
				String[] xy = text.split(",");
				float x = Float.parseFloat(xy[0]);
				float y = Float.parseFloat(xy[1]);
				long now = SystemClock.uptimeMillis();
				view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
				view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
				// a single tap counts once the time for a second one has passed
				Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getDoubleTapTimeout() + 50));
			} else {
				view.performClick();
			}
		}
		Until.settle(Long.getLong("wait", 2000));
		// Follows every screen the step started; intents without a component name none and are
		// skipped.
		for (Intent next; (next = Shadows.shadowOf(activity).getNextStartedActivity()) != null;) {
			if (next.getComponent() != null) {
				open(next);
			}
		}
		// The last screen is never popped, so a finished one is still printed, marked
		// "(finished)".
		while (stack.size() > 1 && stack.peek().get().isFinishing()) {
			Activity done = stack.pop().pause().stop().destroy().get();
			// the screen below gets the result of one it started for a result
			org.robolectric.shadows.ShadowActivity below = Shadows.shadowOf(stack.peek().get());
			org.robolectric.shadows.ShadowActivity.IntentForResult asked = below.getNextStartedActivityForResult();
			// The result goes only to a screen that asked for one from this screen's class.
			if (asked != null && asked.intent.getComponent() != null && asked.intent.getComponent().getClassName().equals(done.getClass().getName())) {
				below.receiveResult(asked.intent, Shadows.shadowOf(done).getResultCode(), Shadows.shadowOf(done).getResultIntent());
			}
			// The screen below was stopped, so it restarts before it resumes.
			stack.peek().restart().start().resume();
			Until.settle(Long.getLong("wait", 2000));
		}
		String toast = ShadowToast.getTextOfLatestToast();
		// A toast is printed only when a new one was shown since the last step.
		System.out.println("   on " + stack.peek().get().getClass().getSimpleName()
				+ (toast != null && ShadowToast.shownToastCount() > toasts ? ", toast: " + toast : ""));
		toasts = ShadowToast.shownToastCount();
	}

	/** The first view under this one, in the tree's order, that matches the id (unless NO_ID) and the type, and shows. */
	private static View shown(View view, int id, Class<?> type) {
		// A hidden view hides everything under it.
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (type.isInstance(view) && (id == View.NO_ID || view.getId() == id)) {
			return view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = onPage(group, group.getChildAt(i)) ? shown(group.getChildAt(i), id, type) : null;
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Whether a child shows in its group: in a pager, a page shows when it stands in the pager's scrolled window. */
	private static boolean onPage(ViewGroup group, View child) {
		// Decor views such as a tab strip are not pages and always show.
		if (!(group instanceof ViewPager) || ((ViewPager.LayoutParams) child.getLayoutParams()).isDecor) {
			return true;
		}
		// Width 480 and scrollX 480: the page at 480..960 shows, and the one at 0..480 does not.
		return child.getLeft() < group.getScrollX() + group.getWidth() && child.getRight() > group.getScrollX();
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof WebView) {
			// Robolectric draws no web page: what it was given to show
			ShadowWebView web = Shadows.shadowOf((WebView) view);
			// Data loaded with a base URL first, then plain loaded data, else the URL.
			System.out.println(web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data
					: web.getLastLoadData() != null ? web.getLastLoadData().data : "[web page " + web.getLastLoadedUrl() + "]");
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			if (text.getText().length() > 0) {
				System.out.println(text.getText());
			} else if (text.getHint() != null) {
				System.out.println("[" + text.getHint() + "]");
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				if (onPage(group, group.getChildAt(i))) {
					print(group.getChildAt(i));
				}
			}
		}
	}
}
