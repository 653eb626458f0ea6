/*
 * Does the same loading-layer and content-layer swap for FragmentActivity subclasses, which supply
 * both view ids. show finds the two views on its first call and keeps them, shows the loading
 * layer and hides the content. dismiss hides the loading layer again and shows the content only
 * when the message reports success.
 */
package zj.health.patient.activitys.base;

import android.os.Message;
import android.view.View;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.ViewUtils;

/**
 * 功能 : 基类Activity，使用前反指定<br/>
 * contentResId：内容层的id，表示加载完成需要显示的View<br/>
 * loadResId：loading层的id，表示在请求网络过程中需要显示的VIew<br/>
 */
public abstract class BaseLoadViewFragmentActivity<T> extends
		BaseFragmentActivity implements OnLoadingDialogListener<T> {

	protected View loadView;
	protected View contentView;

	protected abstract int loadResId();

	protected abstract int contentResId();

	@Override
	public void show() {

		if (null == loadView)
			loadView = findViewById(loadResId());

		if (null == contentView)
			contentView = findViewById(contentResId());

		// A missing id makes findViewById return null, for example before setContentView, and the
		// method stops here instead of toggling null views.
		if (loadView == null || contentView == null) {
			throw new RuntimeException(
					"loadView or contentView is null, you need suport contentResId or loadResId");
		}

		ViewUtils.setGone(loadView, false);
		ViewUtils.setGone(contentView, true);

	}

	@Override
	public void dismiss(Message msg) {

		ViewUtils.setGone(loadView, true);

		// TODO error msg. then need process...
		if (msg.what == 200) {
			// Only what 200 brings the content back; an error code such as 500 leaves both layers
			// hidden.
			ViewUtils.setGone(contentView, false);
		}

	}

	@Override
	public int getLoadingText() {
		return 0;
	}

	@Override
	public abstract void onLoadFinish(T v);

}
