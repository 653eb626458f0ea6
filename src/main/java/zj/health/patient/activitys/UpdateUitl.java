/*
 * Configures the shared UpdataManager for one update check and starts it. The parse listener
 * copies the server's return_params fields onto the manager. The exit listener restarts the
 * launcher activity with "exit" when the user leaves a forced update.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelvofen.updata.manager.UpdataManager;

import org.json.JSONObject;

/**
 * The update check: the server answers return_params {version, url, status "0" optional / "1"
 * forced, message}; leaving a forced update brings the launcher activity back with "exit".
 */
public class UpdateUitl {

	public static void update(Activity ctx, boolean isShow) {
		// The application context is kept for the exit listener so the listener does not hold the
		// activity that started the check.
		final Context app = ctx.getApplicationContext();
		UpdataManager m = UpdataManager.getInstance(ctx);
		m.setParseInfoListener(new UpdataManager.ParseInfoListener() {
			@Override
			public void parse(UpdataManager manager, String body) throws Exception {
				if (body == null) {
					return;
				}
				// A missing return_params becomes an empty object, so all four fields below are
				// set to null.
				JSONObject p = new JSONObject(body).optJSONObject("return_params");
				if (p == null) {
					p = new JSONObject();
				}
				manager.setCurrentVersion(p.optString("version", null));
				manager.setDownloadUrl(p.optString("url", null));
				manager.setUpdateStatus(p.optString("status", null));
				manager.setMessage(p.optString("message", null));
			}
		});
		m.setOnExitListener(new UpdataManager.OnExitListener() {
			@Override
			public void exit() {
				Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
				if (i != null) {
					// NEW_TASK is required because the start comes from the application context
					// rather than an activity; CLEAR_TOP removes the activities above the launcher
					// one.
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
					i.putExtra("exit", true);
					app.startActivity(i);
				}
			}
		});
		m.request(isShow);
	}
}
