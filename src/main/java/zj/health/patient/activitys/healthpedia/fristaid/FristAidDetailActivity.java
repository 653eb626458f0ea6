/*
 * Shows one first-aid entry as HTML in a WebView. onCreate reads the entry's id and title from the
 * launching Intent, or from saved state after recreation, and titles the header with them. It then
 * configures the WebView and starts a FristAidDetailTask. The task later calls onLoadFinish with
 * the parsed model, whose content is loaded into the page.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.InjectView;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.healthpedia.fristaid.task.FristAidDetailTask;
import zj.health.patient.model.FristAidDetailModel;

public class FristAidDetailActivity extends BaseLoadViewActivity<FristAidDetailModel> {

    long class_id;
    String class_name;
    @InjectView(R.id.frist_aid_detail_body)
    WebView body;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fristaid_detail);
        Views.inject(this);
        // Must run before the header is built and the task started, because both read class_id and
        // class_name.
        init(savedInstanceState);

        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(class_name);

        body.getSettings().setJavaScriptEnabled(true);
        // Removes any Java objects bound for page scripts under these three names, as JavaScript
        // is enabled just above.
        body.removeJavascriptInterface("searchBoxJavaBridge_");
        body.removeJavascriptInterface("accessibility");
        body.removeJavascriptInterface("accessibilityTraversal");
        body.getSettings().setSavePassword(false);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        body.setWebViewClient(new WebViewClient());
        body.getSettings().setDefaultTextEncodingName("UTF-8");
        new FristAidDetailTask(this, this).setClass(class_id).requestIndex();
    }

    private void init(Bundle savedInstanceState){
        if(savedInstanceState == null){
            // Falls back to 0 when the extra is absent.
            this.class_id = getIntent().getLongExtra("class_id", 0);
            this.class_name = getIntent().getStringExtra("class_name");
        }else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.frist_aid_detail_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.frist_aid_detail_scroll;
    }

    @Override
    public void onLoadFinish(FristAidDetailModel model) {
        // With a null base URL the HTML loads against about:blank, so relative URLs in the content
        // resolve against that.
        body.loadDataWithBaseURL(null, model.content, "text/html", "UTF-8", null);
    }

}
