/*
 * Shows one search form whose title, hints and options depend on an integer type, then hands the
 * two entered values to a different screen for each type. onCreate inflates the layout, binds the
 * views and reads type from the launching intent or the saved state. Only then does it configure
 * the form, because initUI switches on type. The submit button is enabled only while both inputs
 * are non-empty; a shared text watcher keeps this current and onResume rechecks it. A scan button
 * opens a barcode screen, and the code it returns fills the first input.
 */
package com.lanrelor.qingdao.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.call.CallNumberActivity;
import com.pelvofen.zxing.BarCodeActivity;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.RegisterDayHelpActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.ViewUtils;

public class ReportSearchMainActivity extends BaseActivity {

    @InjectView(R.id.radio_group)
    RadioGroup radio_group;
    @InjectView(R.id.remark_radio)
    RadioButton remark_radio;
    @InjectView(R.id.card_radio)
    RadioButton card_radio;
    @InjectView(R.id.report_input_1)
    EditText report_input_1;
    @InjectView(R.id.report_input_2)
    EditText report_input_2;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.full_check_get_help)
    TextView help;
    /**
     * Selects the screen variant. Values 1 to 5 are handled; any other value, including the 0 used
     * when the intent has no type extra, sets no title and makes submit start nothing.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_search_main);
        // Must follow setContentView so the finder can locate the layout's views, and must precede
        // initUI, which uses the bound fields.
        Views.inject(this);
        init(savedInstanceState);
        initUI();
    }

    private void initUI() {
        report_input_1.addTextChangedListener(submitStatus);
        report_input_2.addTextChangedListener(submitStatus);
        // Types 2, 3 and 4 keep the default hints and leave the radio group visible, so the
        // remark/card choice feeds their submit extras; types 1 and 5 hide the group.
        switch (type) {
            case 1:
                new HeaderView(this).setTitle(R.string.report_inspect_title);
                report_input_1.setHint(R.string.report_search_edit_tip_3);
                report_input_2.setHint(R.string.report_search_edit_tip_2);
                ViewUtils.setGone(radio_group, true);
                help. setText(R.string.report_patientcode_help_1);
                break;
            case 2:
                new HeaderView(this).setTitle(R.string.report_ray_title);
                break;
            case 3:
                new HeaderView(this).setTitle(R.string.report_picture_check_1_title);
                break;
            case 4:
                new HeaderView(this).setTitle(R.string.report_picture_check_2_title);
                break;
            case 5:
                new HeaderView(this).setTitle(R.string.register_note_submit_2);
                ViewUtils.setGone(radio_group, true);
                break;
        }
    }

    @OnClick(R.id.full_check_get_help)
    public void help() {
        // Only type 1 opens help variant 1; every other type, including 0, opens variant 2.
        if (type == 1) {
            startActivity(new Intent(this, RegisterDayHelpActivity.class)
                    .putExtra("type", 1));
        } else {
            startActivity(new Intent(this, RegisterDayHelpActivity.class)
                    .putExtra("type", 2));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The watcher reacts only to edits, so the state of untouched inputs, such as both empty
        // on first launch, is computed here.
        submit.setEnabled(SubmitEnabled());
    }

    private boolean SubmitEnabled() {
        // True only when neither input is null or zero-length; whitespace counts as text, so a
        // single space in both inputs enables submit.
        return
                !TextUtils.isEmpty(report_input_1.getText())
                        && !TextUtils.isEmpty(report_input_2.getText());
    }

    /**
     * Shared by both inputs, so editing either one re-evaluates the pair.
     */
    private TextWatcher submitStatus = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(SubmitEnabled());
        }
    };

    private void init(Bundle b) {
        // A null bundle means a fresh start, so type comes from the intent extra, defaulting to 0.
        // Otherwise the saved value is restored and the intent is not read.
        if (b == null) {
            type = getIntent().getIntExtra("type", 0);
        } else {
            Bundles.restoreInstanceState(this, b);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @OnClick(R.id.zxing_carmera)
    public void barcode() {
        Intent intent = new Intent(this, BarCodeActivity.class);
        intent.putExtra("type", type);
        // Request code 100 is the value onActivityResult checks before it accepts the scanned
        // code.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result for the scan request that ends with the barcode screen's own result code
        // is used; any other code leaves the input unchanged.
        if (requestCode == 100 && resultCode == BarCodeActivity.RESULT_CODE) {
            String barcode = data.getStringExtra("barcode");
            // setText fires the text watcher, so submit's enabled state updates. The isEmpty check
            // also guards barcode.length() against a null extra before the cursor is moved to the
            // end.
            report_input_1.setText(barcode);
            if (!TextUtils.isEmpty(barcode)) {
                report_input_1.setSelection(barcode.length());
            }
        }
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Each case builds a different intent from the same two inputs. For types 2 to 4 the radio
        // choice maps to "1" when remark_radio is checked and to "2" otherwise, so checking
        // card_radio sends "2". Type 5 sends the inputs as a department code and name.
        switch (type) {
            case 1:
                startActivity(new Intent(this, ReportJYDetailActivity.class).putExtra("code", this.report_input_1.getText().toString()).putExtra("name", this.report_input_2.getText().toString()));
                break;
            case 2:
                startActivity(new Intent(this, ReportRayListActivity.class)
                        .putExtra("no", this.report_input_1.getText().toString())
                        .putExtra("name", this.report_input_2.getText().toString())
                        .putExtra("type", remark_radio.isChecked() ? "1" : "2"));
                break;
            case 3:
                startActivity(
                        new Intent(this, ReportChecksListActivity.class)
                                .putExtra("no", this.report_input_1.getText().toString())
                                .putExtra("name", this.report_input_2.getText().toString())
                                .putExtra("check_type", "1")
                                .putExtra("no_type", remark_radio.isChecked() ? "1" : "2"));
                break;
            case 4:
                startActivity(new Intent(this, ReportChecksListActivity.class)
                        .putExtra("no", this.report_input_1.getText().toString())
                        .putExtra("name", this.report_input_2.getText().toString())
                        .putExtra("check_type", "2")
                        .putExtra("no_type", remark_radio.isChecked() ? "1" : "2"));
                break;
            case 5:
                startActivity(new Intent(this, CallNumberActivity.class)
                        .putExtra("dept_code", this.report_input_1.getText().toString())
                        .putExtra("dept_name", this.report_input_2.getText().toString()));
                break;
        }
    }
}
