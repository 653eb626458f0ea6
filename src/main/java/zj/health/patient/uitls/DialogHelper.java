package zj.health.patient.uitls;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.lanrelor.qingdao.R;

public final class DialogHelper {

	private DialogHelper() {
	}

	public static Dialog loadingDialog(Activity activity) {
		return loadingDialog(activity, R.string.dialog_loading_text);
	}

	/**
	 * A spinning progress dialog showing the given text; the caller shows and dismisses it.
	 */
	public static Dialog loadingDialog(Activity activity, int resId) {
		ProgressDialog dialog = new ProgressDialog(activity);
		dialog.setMessage(activity.getString(resId));
		dialog.setIndeterminate(true);
		// A touch outside does not close it; back still cancels it, since cancelable is left as it
		// is.
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}
}
