/*
 * Builds the app's AlertDialogs without showing them.
 */
package zj.health.patient.uitls;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.lanrelor.qingdao.R;

/**
 * The app's dialogs; the caller shows them and handles the buttons in its listener.
 */
public final class UIHelper {

	private UIHelper() {
	}

	/**
	 * A dialog listing the adapter's rows; a tap goes to the listener with the adapter position.
	 */
	public static Dialog showAlert(Activity activity, ListAdapter adapter, AdapterView.OnItemClickListener listener) {
		// The dialog has no buttons, and a tap does not close it, so the listener or caller must
		// dismiss it.
		ListView list = new ListView(activity);
		list.setAdapter(adapter);
		list.setOnItemClickListener(listener);
		return new AlertDialog.Builder(activity).setView(list).create();
	}

	public static Dialog getPass(Activity activity, DialogInterface.OnClickListener listener) {
		return confirm(activity, R.string.dialog_get_pass, listener);
	}

	/**
	 * exit and exit1 differ only in their message.
	 */
	public static Dialog exit(Activity activity, DialogInterface.OnClickListener listener) {
		return confirm(activity, R.string.dialog_exit_register, listener);
	}

	public static Dialog exit1(Activity activity, DialogInterface.OnClickListener listener) {
		return confirm(activity, R.string.dialog_exit_register_time, listener);
	}

	/**
	 * This one takes any Context, where the others need an Activity.
	 */
	public static Dialog delete(Context context, DialogInterface.OnClickListener listener) {
		return confirm(context, R.string.dialog_delete, listener);
	}

	/**
	 * One listener serves both buttons, so it must tell them apart by the which argument,
	 * DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE. Back or a tap outside closes the dialog
	 * without calling it.
	 */
	private static Dialog confirm(Context context, int message, DialogInterface.OnClickListener listener) {
		return new AlertDialog.Builder(context)
				.setTitle(R.string.dialog_title)
				.setMessage(message)
				.setPositiveButton(R.string.dialog_ok, listener)
				.setNegativeButton(R.string.dialog_cancel, listener)
				.create();
	}
}
