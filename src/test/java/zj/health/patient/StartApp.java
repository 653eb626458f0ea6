package zj.health.patient;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.pelvofen.updata.manager.UpdataConfig;

/**
 * The app's start under Robolectric, its host here: starts the backend stand-in, launches the
 * manifest's launcher activity (or the one named by -Dactivity), prints the text that the screen
 * shows and saves a screenshot (-Dshot, default target/screen.png). -Dsteps plays what a user
 * does, separated by ';': type:id=text, click:id (views by their id name), back. A screen that a
 * step starts is followed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		// The stand-in listens where the app's setting points, or on a free port when that one is taken.
		UpdataConfig.getInstance(RuntimeEnvironment.getApplication()).setUrl(BackendServer.startOnce().baseUrl());
		Intent intent;
		String name = System.getProperty("activity");
		if (name != null && name.length() > 0) {
			intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
		} else {
			intent = RuntimeEnvironment.getApplication().getPackageManager()
					.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		}
		@SuppressWarnings("unchecked")
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
		Until.settle(Long.getLong("wait", 2000));
		String steps = System.getProperty("steps", "");
		for (String step : steps.split(";")) {
			if (step.trim().length() == 0) {
				continue;
			}
			activity = play(activity, step.trim());
		}
		View root = activity.getWindow().getDecorView();
		System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
		print(root);
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
		}
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File shot = new File(System.getProperty("shot", "target/screen.png"));
		FileOutputStream out = new FileOutputStream(shot);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("== screenshot: " + shot.getAbsolutePath());
	}

	private static Activity play(Activity activity, String step) throws Exception {
		System.out.println("-- " + step);
		String[] parts = step.split(":", 2);
		if (parts[0].equals("back")) {
			activity.onBackPressed();
		} else {
			String id = parts[1];
			String text = null;
			if (parts[0].equals("type")) {
				text = id.substring(id.indexOf('=') + 1);
				id = id.substring(0, id.indexOf('='));
			}
			View view = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
			if (text != null) {
				((TextView) view).setText(text);
			} else {
				view.performClick();
			}
		}
		Until.settle(Long.getLong("wait", 2000));
		Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
		if (next != null && next.getComponent() != null) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
			activity = Robolectric.buildActivity(cls, next).setup().get();
			Until.settle(Long.getLong("wait", 2000));
		}
		return activity;
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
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
				print(group.getChildAt(i));
			}
		}
	}
}
