package zj.health.patient;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.RequestCallback;

/**
 * Base of every task: keeps the screen that asked (the target) and drives its loading state.
 * What getSuccess and getError return is acted on by the HTTP client.
 */
public abstract class RequestCallBackAdapter<T> implements RequestCallback<T> {

	protected Activity mActivity;

	private final Object target;

	public RequestCallBackAdapter(Activity activity, Object target) {
		this.mActivity = activity;
		this.target = target;
	}

	protected Object getTarget() {
		return target;
	}

	@Override
	public void beforeRequest() {
		// Targets that are not loading listeners get no loading state, but the request still runs.
		if (target instanceof OnLoadingDialogListener) {
			((OnLoadingDialogListener<?>) target).show();
		}
	}

	@Override
	public void finishRequest(Message msg) {
		if (target instanceof OnLoadingDialogListener) {
			((OnLoadingDialogListener<?>) target).dismiss(msg);
		}
	}
}
