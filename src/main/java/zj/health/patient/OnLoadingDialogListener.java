package zj.health.patient;

import android.os.Message;

/**
 * A screen that shows its own loading state while a request runs (see RequestCallBackAdapter).
 */
public interface OnLoadingDialogListener<T> {

	/**
	 * Called before the request is sent. dismiss follows when the request finishes.
	 */
	void show();

	/** msg.what is 200 when the request succeeded. */
	void dismiss(Message msg);

	/** A string resource for the loading text, 0 for the default one. */
	int getLoadingText();

	void onLoadFinish(T t);
}
