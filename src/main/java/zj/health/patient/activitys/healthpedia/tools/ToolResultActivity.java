/*
 * Shows one result text passed in by the tool screens. On a first start the text comes from the
 * "result" intent extra. After recreation it is restored from the saved Bundle, and
 * onSaveInstanceState writes it back each time, so initUI has the text to put into resultTV after
 * init.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class ToolResultActivity extends BaseActivity {

    @InjectView(value = R.id.tool_result_tv)
    TextView resultTV;

    String result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_result);
        Views.inject(this);
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(R.string.tool_result);
    }

    private void init(Bundle savedInstanceState) {
        // Only a first start reads the intent; a recreated activity gets result from the state
        // that onSaveInstanceState saved.
        if (savedInstanceState == null) {
            result = getIntent().getStringExtra("result");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
    private void initUI() {
        // init must run before this. If the intent had no "result" extra, result is null here.
        resultTV.setText(result);
    }
}
