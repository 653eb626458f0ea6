/*
 * Swaps a loading layer and a content layer inside the activity's own layout while a request runs,
 * and subclasses supply both view ids. show looks the two views up once and keeps them in the
 * fields, then hides the content and reveals the loading layer. dismiss hides the loading layer
 * and brings the content back only on a success code.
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
public abstract class BaseLoadViewActivity<T> extends BaseActivity implements OnLoadingDialogListener<T> {
	
	protected View loadView;
	protected View contentView;
	
	protected abstract int loadResId();
	protected abstract int contentResId();
	

	@Override
	public void show() {
		
		if(null == loadView) loadView = findViewById(loadResId());
		
		if(null == contentView) contentView = findViewById(contentResId());
		
		// Throws instead of toggling null views, so show must come after setContentView has
		// installed a layout that holds both ids.
		if(loadView == null || contentView == null){
			throw new RuntimeException("loadView or contentView is null, you need suport contentResId or loadResId");
		}
		
		ViewUtils.setGone(loadView, false);
		ViewUtils.setGone(contentView, true);
		
	}

	@Override
	public void dismiss(Message msg) {

		ViewUtils.setGone(loadView, true);
		
		// TODO error msg. then need process...
		if(msg.what == 200){
			// Only what 200 reveals the content; any other code, such as 500, leaves both layers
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
