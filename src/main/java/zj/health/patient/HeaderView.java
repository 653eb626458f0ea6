package zj.health.patient;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.qingdao.R;

import zj.health.patient.uitls.ViewUtils;

/**
 * The title bar that a screen's layout includes (layout_header): the left button goes back, the
 * title, a right button that is hidden until given an image, and a progress for loads.
 * The right button's click belongs to the screen.
 */
public class HeaderView {

	private final Activity activity;
	private final TextView left;
	private final TextView title;
	private final View right;
	private final View progress;

	private Class<?> backClass;
	private boolean finishOnBack;
	private boolean home;

	public HeaderView(Activity activity) {
		this.activity = activity;
		// These ids come from layout_header, which the activity's content view must already
		// include.
		left = (TextView) activity.findViewById(R.id.header_left_small);
		title = (TextView) activity.findViewById(R.id.header_title);
		right = activity.findViewById(R.id.header_right_small);
		progress = activity.findViewById(R.id.header_progress);
		left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back();
			}
		});
	}

	private void back() {
		// backClass takes priority over home. With neither set, back simply finishes the screen.
		Intent intent = null;
		if (backClass != null) {
			intent = new Intent(activity, backClass);
		} else if (home) {
			// This is null when the package has no launcher activity, and the screen then just
			// finishes.
			intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
		}
		if (intent == null) {
			activity.finish();
			return;
		}
		// Clear-top with single-top brings an existing instance forward and drops the screens
		// above it, instead of stacking a new one.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		activity.startActivity(intent);
		// Going home always finishes this screen. A back class finishes it only when asked to.
		if (home || finishOnBack) {
			activity.finish();
		}
	}

	public HeaderView setTitle(int resId) {
		title.setText(resId);
		return this;
	}

	public HeaderView setTitle(CharSequence text) {
		title.setText(text);
		return this;
	}

	public String getTitle() {
		return title.getText().toString();
	}

	/** The left button leads to the home screen (the launcher) instead of back. */
	public HeaderView setHome() {
		home = true;
		left.setText(R.string.header_home);
		return this;
	}

	/** The left button starts cls on top of the stack; finish also closes this screen. */
	public HeaderView setBackClass(Class<?> cls, boolean finish) {
		backClass = cls;
		finishOnBack = finish;
		return this;
	}

	public HeaderView setRightBackgroud(int resId) {
		right.setBackgroundResource(resId);
		// Unlike setRightBackgroudNotShow, this also makes the button visible.
		ViewUtils.setGone(right, false);
		return this;
	}

	public HeaderView setRightBackgroudNotShow(int resId) {
		right.setBackgroundResource(resId);
		return this;
	}

	public void goneRight(boolean gone) {
		ViewUtils.setGone(right, gone);
	}

	public void setLoad(boolean loading) {
		ViewUtils.setGone(progress, !loading);
	}
}
