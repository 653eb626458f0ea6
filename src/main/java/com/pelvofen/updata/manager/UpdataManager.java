/*
 * Checks for an app update and reacts to the result on the main thread. request() fetches update
 * info on a new thread through UpdataHttpClient using the shared UpdataConfig, then hands the raw
 * reply to the caller's ParseInfoListener, which is expected to fill the new version, download
 * URL, message and status through this object's setters. newCheckVersion then compares those
 * values with the installed version and posts a code to mHandler. mHandler shows a toast, a
 * built-in or listener-supplied dialog, starts UpdataService, or calls the exit listener. A
 * version the user skips is stored in the "updata_info" preferences under "app_version".
 */
package com.pelvofen.updata.manager;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.pelvofen.tools.R;
import com.pelvofen.updata.manager.exception.UpdataHttpException;
import com.pelvofen.updata.manager.service.UpdataService;

public final class UpdataManager {

	/**
	 * Called with the singleton and the raw server reply, so the implementation can write results
	 * back through the setters; on an HTTP error it is called again on the main thread with a null
	 * reply.
	 */
	public interface ParseInfoListener {
		void parse(UpdataManager manager, String retVal) throws Exception;
	}

	/**
	 * When set, these dialogs replace the built-in AlertDialogs; the returned dialog is kept in
	 * showDialog so the public click listeners can dismiss it.
	 */
	public interface OnDialogListener {
		Dialog getMustUpdateDialog(Context context);

		Dialog getNeedUpdateDialog(Context context);
	}

	public interface OnExitListener {
		void exit();
	}

	/**
	 * Message codes posted to mHandler and dispatched in handleMessage.
	 */
	private static final int CURRENT_IS_NEW = 1;

	private static final int CURRENT_CAN_UPDATA = 2;

	private static final int CURRENT_MUST_UPDATA = 3;

	@Deprecated
	private static final int CAN_NOT_GET_VERSION_ERROR = 4;

	@Deprecated
	private static final int GET_VERSION_ERROR = 5;

	private static final int NOT_SET_PARSE_LISTENER = 6;

	private static final int EXIT = 7;

	private static final int HTTP_ERROR = -1;

	private static UpdataManager updataManager;

	/**
	 * Holds the Context from the latest getInstance call; toasts, dialogs and the download service
	 * all use it.
	 */
	private Context mContext;

	private SharedPreferences updataShared;

	private String ignoreVersion;

	private String appVersionName;

	private int appVersionCode;

	/**
	 * Holds the newest version reported through the parse listener, not the installed one, which
	 * is appVersionName.
	 */
	private String currentVersion;

	private String downloadUrl;

	private String mMessage;

	/**
	 * "1" means a forced update, "0" means an optional update, and any other value means no
	 * update.
	 */
	private String updateStatus;

	private final String TAG = "UpdataManager";

	/**
	 * When true, parseInfo returns right after the listener and no version check or prompt
	 * follows.
	 */
	private boolean isInercept;

	/**
	 * Set only for listener-supplied dialogs; the built-in dialogs are never stored here.
	 */
	private Dialog showDialog;

	private UpdataConfig updataconfig;

	private OnDialogListener dialogListener;

	private ParseInfoListener parseInfoListener;

	private OnExitListener onExitListener;

	// / 私有化 ///
	private UpdataManager(Context context) {
		mContext = context;

		// The skipped version is read once here; later skips set ignoreVersion as well.
		updataShared = mContext.getSharedPreferences("updata_info", Context.MODE_PRIVATE);
		ignoreVersion = updataShared.getString("app_version", null);
		// Must run after mContext is assigned, since it queries the package manager; it fills
		// appVersionName before that value is passed to the config.
		getCurrentVersion();

		updataconfig = UpdataConfig.getInstance(context.getApplicationContext());
		updataconfig.setAppversion(appVersionName);
	}

	// / 单例模式 ///
	public static synchronized UpdataManager getInstance(Context context) {
		// Only the first call constructs the instance, which also creates mHandler; that call must
		// come from a thread with a Looper. Later calls only swap the context, so listeners and
		// parsed fields carry over.
		if (updataManager == null) {
			updataManager = new UpdataManager(context);
		}
		updataManager.setContext(context);
		return updataManager;
	}

	public void setContext(Context mContext) {
		this.mContext = mContext;
	}

	/**
	 * Must be set before request(); without it the handler only shows a toast.
	 */
	public void setParseInfoListener(ParseInfoListener parseInfoListener) {
		this.parseInfoListener = parseInfoListener;
	}

	public ParseInfoListener getParseInfoListener() {
		return parseInfoListener;
	}

	/**
	 * Writes the same field as setDialogListener.
	 */
	public void setOnDialogListener(OnDialogListener onDialogListener) {
		this.dialogListener = onDialogListener;
	}

	public void setOnExitListener(OnExitListener onExitListener) {
		this.onExitListener = onExitListener;
	}

	public OnExitListener getOnExitListener() {
		return onExitListener;
	}

	/**
	 * 添加请求服务器时的拦截器，在请求服务前调用{@linkplain #request(boolean)}方法之前调用
	 * 
	 * @param listenter
	 *            监听器
	 */
	public void setInterceptListener(UpdataConfig.UpdateRequestInterceptListener listenter) {
		// The config goes to UpdataHttpClient on every request, so the interceptor applies to
		// later requests.
		updataconfig.setInterceptListener(listenter);
	}

	// / 自定义版本类型 ///
	public void setCurrentVersion(String currentVersion) {
		this.currentVersion = currentVersion;
	}

	public String getNewVersion() {
		return currentVersion;
	}

	// / 自定义下载URL ///
	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	// / 设置提示内容 ///
	public void setMessage(String message) {
		this.mMessage = message;
	}

	public String getMessage() {
		return mMessage;
	}

	// / 设置状态 ///
	public void setUpdateStatus(String updateStatus) {
		this.updateStatus = updateStatus;
	}

	public String getUpdateStatus() {
		return updateStatus;
	}

	public void setDialogListener(OnDialogListener dialogListener) {
		this.dialogListener = dialogListener;
	}

	/**
	 * 设置是否继续分析，这在需要验证序列号等功能时使用较好
	 * 
	 * @param isInercept
	 *            false则，程序继续进行分析服务器返回值是否需要更新，
	 *            true则不进行分析，
	 */
	public void setInercept(boolean isInercept) {
		this.isInercept = isInercept;
	}

	/**
	 * If the package lookup fails, the name becomes null and the code 1; a null name makes every
	 * check report the app as up to date.
	 */
	private void getCurrentVersion() {
		try {
			PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
			appVersionName = info.versionName;
			appVersionCode = info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			appVersionName = null;
			appVersionCode = 1;
			if (UpdataConstants.DEBUG) {
				Log.d(TAG, "get current version exception");
			}
		}
	}

	public String getAppVersionName() {
		return appVersionName;
	}

	/**
	 * 比较当前版本和最新版本 false 为不需要提示
	 * 
	 * @param isShow
	 *            是否主动检查，为true时已是最新版本或已忽略的版本也会提示
	 */
	@Deprecated
	private void checkVersion(boolean isShow) {
		// Compares three dot-separated numbers. A newer major or minor forces the update, and a
		// newer third part only offers it. For example, with 1.2.3 installed, 1.3.0 forces, 1.2.5
		// offers, and 1.1.9 counts as up to date.
		if (appVersionName == null || currentVersion == null || downloadUrl == null) {
			if (UpdataConstants.DEBUG) {
				Log.e(TAG, String.format("null point exception, appVersionName: %s, currentVersion: %s, downloadUrl:%s",
						appVersionName, currentVersion, downloadUrl));
			}
			handlerNew(isShow);
			return;
		}
		if (UpdataConstants.DEBUG) {
			Log.d(TAG, String.format("appVersionName: %s, currentVersion: %s, downloadUrl:%s", appVersionName,
					currentVersion, downloadUrl));
		}
		if (appVersionName.equals(currentVersion)) {
			handlerNew(isShow);
			if (UpdataConstants.DEBUG) {
				Log.d(TAG, "current version is new");
			}
			return;
		}
		if (currentVersion.equals(ignoreVersion) && !isShow) {
			return;
		}
		String[] appVersions = appVersionName.split("\\.");
		String[] currentVersions = currentVersion.split("\\.");
		// A version such as "1.2" splits into two parts and is treated as up to date.
		if (appVersions.length != 3 || currentVersions.length != 3) {
			if (UpdataConstants.DEBUG) {
				Log.d(TAG, "version style error");
			}
			handlerNew(isShow);
			return;
		}
		int cv1, cv2, cv3;
		int dv1, dv2, dv3;
		try {
			cv1 = parseInt(appVersions[0]);
			cv2 = parseInt(appVersions[1]);
			cv3 = parseInt(appVersions[2]);
			dv1 = parseInt(currentVersions[0]);
			dv2 = parseInt(currentVersions[1]);
			dv3 = parseInt(currentVersions[2]);
		} catch (Exception e) {
			if (UpdataConstants.DEBUG) {
				Log.d(TAG, "parse int exception");
			}
			handlerNew(isShow);
			return;
		}
		if (dv1 > cv1) {
			mHandler.sendEmptyMessage(CURRENT_MUST_UPDATA);
			return;
		} else if (dv1 == cv1) {
			if (dv2 > cv2) {
				mHandler.sendEmptyMessage(CURRENT_MUST_UPDATA);
				return;
			} else if (dv2 == cv2) {
				if (dv3 > cv3) {
					mHandler.sendEmptyMessage(CURRENT_CAN_UPDATA);
					return;
				} else {
					handlerNew(isShow);
					return;
				}
			} else {
				handlerNew(isShow);
				return;
			}
		} else {
			handlerNew(isShow);
			return;
		}
	}

	/**
	 * 比较当前版本和最新版本 false 为不需要提示
	 * 
	 * @param isShow
	 *            是否主动检查，为true时已是最新版本或已忽略的版本也会提示
	 */
	private void newCheckVersion(boolean isShow) {
		// All four values must be set by the parse listener; if any is null, the result is
		// reported as up to date.
		if (appVersionName == null || currentVersion == null || downloadUrl == null || updateStatus == null) {
			if (UpdataConstants.DEBUG) {
				Log.e(TAG, String.format("null point exception, appVersionName: %s, currentVersion: %s, downloadUrl:%s",
						appVersionName, currentVersion, downloadUrl));
			}
			handlerNew(isShow);
			return;
		}
		if (UpdataConstants.DEBUG) {
			Log.d(TAG, String.format("appVersionName: %s, currentVersion: %s, downloadUrl:%s", appVersionName,
					currentVersion, downloadUrl));
		}
		// Only string equality is tested here; any differing server version goes on to the status
		// check, whichever number is higher.
		if (appVersionName.equals(currentVersion)) {// 版本相同
			handlerNew(isShow);
			if (UpdataConstants.DEBUG) {
				Log.d(TAG, "current version is new");
			}
			return;
		}
		// A skipped version stays silent on passive checks, with no toast; an active check still
		// prompts for it.
		if (currentVersion.equals(ignoreVersion) && !isShow) {
			return;
		}

		// Falls back to the default message resource when the parser supplied none.
		if (mMessage == null) {
			mMessage = mContext.getString(R.string.app_message);
		}

		if (UpdataConstants.DEBUG) {
			Log.d(TAG, "current status: " + updateStatus);
			Log.d(TAG, "current message: " + mMessage);
		}
		if ("1".equals(updateStatus)) {// 强制更新
			mHandler.sendEmptyMessage(CURRENT_MUST_UPDATA);
			return;
		} else if ("0".equals(updateStatus)) {// 提示更新
			mHandler.sendEmptyMessage(CURRENT_CAN_UPDATA);
			return;
		} else {// 正常无需更新
			handlerNew(isShow);
			return;
		}
	}

	/**
	 * 通知当前是新版本
	 * 
	 * @param isShow
	 *            是否主动检查
	 */
	private void handlerNew(boolean isShow) {
		// 只是主动点击才去通知提示
		if (isShow) {
			// Passive checks that find no update show nothing at all.
			mHandler.sendEmptyMessage(CURRENT_IS_NEW);
		}
	}

	/**
	 * 解析服务器返回的数据
	 * 
	 * @param retVal
	 *            服务器返回的数据
	 * @param isShow
	 *            是否主动检查，为true时已是最新版本或已忽略的版本也会提示
	 */
	private void parseInfo(String retVal, boolean isShow) {
		if (parseInfoListener == null) {
			mHandler.sendEmptyMessage(NOT_SET_PARSE_LISTENER);
			return;
		}
		try {
			// Passes the singleton, so the listener's setter calls land in the fields read by
			// newCheckVersion.
			parseInfoListener.parse(updataManager, retVal);
			// When interception is on, the version check is skipped; a thrown exception skips it
			// too, as the fields may still hold an earlier reply.
			if (isInercept) {
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// A null reply, which comes only from the HTTP error path, lets the listener run but skips
		// the comparison.
		if (retVal != null) {
			newCheckVersion(isShow);
		}
	}

	/**
	 * 异常传递
	 * 
	 * @param tag
	 *            源字符串
	 * @return 返回转换好的int
	 * @throws Exception
	 *             出现异常
	 */
	private int parseInt(String tag) throws Exception {
		// Replaces any parse failure with a generic Exception, which checkVersion catches and
		// treats as up to date.
		try {
			return Integer.parseInt(tag);
		} catch (Exception e) {
			throw new Exception("");
		}
	}

	private void showCurrentIsNew() {
		Toast.makeText(mContext, mContext.getString(R.string.app_current_is_new, appVersionName), Toast.LENGTH_SHORT)
				.show();
	}

	/**
	 * 开启下载服务
	 */
	private void startService() {
		// UpdataService receives the download URL and the new version as the "url" and "version"
		// extras.
		Intent intent = new Intent(mContext, UpdataService.class);
		intent.putExtra("url", downloadUrl);
		intent.putExtra("version", currentVersion);
		mContext.startService(intent);
	}

	/**
	 * 通知更新
	 */
	private void showNeedUpdata() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle(mContext.getString(R.string.app_find_new_title, currentVersion));
		builder.setMessage(mMessage);
		builder.setPositiveButton(R.string.app_need, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				startService();
			}
		});
		builder.setNegativeButton(R.string.app_cancel, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Persists the skip for later launches and updates ignoreVersion, so this running
				// instance honors it without reloading.
				updataShared.edit().putString("app_version", currentVersion).commit();
				ignoreVersion = currentVersion;
			}
		});
		Dialog d = builder.create();
		// Only outside touches are blocked; the back key can still close this optional prompt
		// without recording a skip.
		d.setCanceledOnTouchOutside(false);
		d.show();
	}

	/**
	 * 强制更新
	 */
	private void showMustUpdata() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle(mContext.getString(R.string.app_find_new_title, currentVersion));
		builder.setMessage(mMessage);

		builder.setPositiveButton(R.string.app_ok, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// EXIT is queued first, but it is handled after this callback returns, so the
				// download service starts before the exit listener runs.
				Message msg = mHandler.obtainMessage();
				msg.what = EXIT;
				mHandler.sendMessage(msg);
				startService();
			}
		});
		builder.setNegativeButton(R.string.app_quit, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				Message msg = mHandler.obtainMessage();
				msg.what = EXIT;
				mHandler.sendMessage(msg);
			}
		});
		Dialog d = builder.create();
		// The forced prompt closes only through its two buttons, and both lead to EXIT.
		d.setCancelable(false);
		d.setCanceledOnTouchOutside(false);
		d.show();

	}

	/**
	 * Only affects dialogs supplied by OnDialogListener, because the built-in dialogs are never
	 * stored in showDialog.
	 */
	public void dismiss() {
		if (showDialog != null) {
			showDialog.dismiss();
		}
	}

	/**
	 * 请求服务器，并且判断是否需要提醒更新
	 * 
	 * @param isShow
	 *            是否主动检查，为true时已是最新版本或已忽略的版本也会提示
	 */
	public void request(final boolean isShow) {
		// Each call starts a new thread. Parsing and version comparison run on that thread, and
		// all UI work goes through mHandler.
		new Thread() {

			@Override
			public void run() {
				super.run();
				try {
					String retVal = UpdataHttpClient.getUpdataInfo(updataconfig);
					parseInfo(retVal, isShow);
				} catch (UpdataHttpException e) {
					e.printStackTrace();
					Message msg = mHandler.obtainMessage();
					msg.what = HTTP_ERROR;
					msg.obj = e;
					mHandler.sendMessage(msg);
				}
			}
		}.start();
	}

	/**
	 * Intended for custom dialogs; it records the skip exactly like the built-in cancel button
	 * does.
	 */
	public View.OnClickListener skipUpdateListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			dismiss();
			updataShared.edit().putString("app_version", currentVersion).commit();
			ignoreVersion = currentVersion;
		}
	};

	/**
	 * Closes the custom dialog and starts the download in the background.
	 */
	public View.OnClickListener needUpdateListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			dismiss();
			startService();
		}
	};

	public View.OnClickListener mustUpdateListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			dismiss();
			startService();
		}
	};

	/**
	 * 退出程序
	 */
	public View.OnClickListener exitListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Closes the custom dialog, then routes through EXIT so the caller's exit listener
			// decides how to quit.
			dismiss();
			Message msg = mHandler.obtainMessage();
			msg.what = EXIT;
			mHandler.sendMessage(msg);
		}
	};

	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs the singleton, and
	 * handleMessage runs there.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case CURRENT_IS_NEW:
				showCurrentIsNew();
				break;
			case CURRENT_CAN_UPDATA:
				if (dialogListener != null) {
					// Stored so that dismiss() and the public click listeners can close this
					// dialog.
					showDialog = dialogListener.getNeedUpdateDialog(mContext);
					showDialog.show();
				} else {
					showNeedUpdata();
				}
				break;
			case CURRENT_MUST_UPDATA:
				if (dialogListener != null) {
					showDialog = dialogListener.getMustUpdateDialog(mContext);
					showDialog.show();
				} else {
					showMustUpdata();
				}
				break;
			case NOT_SET_PARSE_LISTENER:
				Toast.makeText(mContext, "没有设置解析接口", Toast.LENGTH_SHORT).show();
				break;
			case HTTP_ERROR:
				UpdataHttpException e = (UpdataHttpException) msg.obj;
				e.makeToast(mContext);
				// After the error toast, the parse listener still runs, on the main thread with a
				// null reply; the version check is skipped because the reply is null.
				parseInfo(null, true);
				break;
			case EXIT:
				// Called both from the forced-update buttons and from exitListener.
				if (onExitListener != null) {
					onExitListener.exit();
				} else {
					Toast.makeText(mContext, "没有设置退出接口", Toast.LENGTH_SHORT).show();
				}
				break;
			}
		}
	};
}
