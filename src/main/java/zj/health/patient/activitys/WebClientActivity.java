/*
 * Shows the service terms by loading the HTML text of a string resource into the WebView, with the
 * title bar set to the terms' title.
 */
package zj.health.patient.activitys;

import android.os.Bundle;
import android.webkit.WebView;

import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * The service terms, shown in a WebView.
 */
public class WebClientActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_web);
		new HeaderView(this).setTitle(R.string.more_service_role);
		WebView web = (WebView) findViewById(R.id.web_view);
		// No base URL is given, so relative links or images in the text have nothing to resolve
		// against.
		web.loadDataWithBaseURL(null, getString(R.string.more_service_role_text), "text/html", "utf-8", null);
	}
}
