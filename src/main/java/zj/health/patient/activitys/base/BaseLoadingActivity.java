/*
 * Owns one loading dialog built in onCreate and shows or hides it through the
 * OnLoadingDialogListener callbacks, so show and dismiss only work after onCreate has run.
 */
package zj.health.patient.activitys.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.DialogHelper;

/**
 * 功能 : Activity基类.<br/>
 * 该类集成了BaseActivity，并且实现了OnLoadingDialogListener接口<br/>
 */
public abstract class BaseLoadingActivity<T> extends BaseActivity implements
		OnLoadingDialogListener<T> {

	protected Dialog loading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    initLoading();
	}
	
	private void initLoading(){
		// getLoadingText is read during onCreate, so a subclass override chooses the text: 0 keeps
		// the helper's default dialog, and any other value is passed on as a resource id.
		int resId = getLoadingText();
		if(resId == 0){
			loading = DialogHelper.loadingDialog(this);
		}else{
			loading = DialogHelper.loadingDialog(this, resId);
		}
	}

	@Override
	public void show() {

		if (loading != null) {
			// A dialog already on screen is dismissed first, so a repeated show call shows it
			// again from the start.
			if (loading.isShowing()) {
				loading.dismiss();
			}
			loading.show();
		}

	}

	@Override
	public void dismiss(Message msg) {

		// msg is ignored here, so the dialog closes whatever the result code is.
		if (loading != null && loading.isShowing())
			loading.dismiss();
	}

	@Override
	public int getLoadingText() {
		return 0;
	}
}
