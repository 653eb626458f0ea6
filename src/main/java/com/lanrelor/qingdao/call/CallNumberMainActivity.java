/*
 * Collects a name and a treadcard number, then opens CallNumberListActivity with both as extras.
 * After injection, one shared TextWatcher is attached to both inputs and re-evaluates the submit
 * button after every edit, enabling it only while both fields are non-empty. submit logs an
 * analytics event and starts the list screen with the current texts.
 */
package com.lanrelor.qingdao.call;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.pelvofen.analytics.Analytics;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;

public class CallNumberMainActivity extends BaseLoadingActivity<Void> {
    @InjectView(R.id.callnumber_name)
    EditText name;

    @InjectView(R.id.callnumber_treadcard)
    EditText treadcard;

    @InjectView(R.id.submit)
    Button submit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_callnumber);
        Views.inject(this);

        new HeaderView(this).setTitle(R.string.register_note_submit_2);

        name.addTextChangedListener(submitStatus);
        treadcard.addTextChangedListener(submitStatus);
    }

    /**
     * Example: name "abc" with an empty treadcard gives false and disables the button; typing
     * "123" into treadcard makes it true.
     */
    private boolean submitEnabled() {
        return !TextUtils.isEmpty(name.getText()) &&
                !TextUtils.isEmpty(treadcard.getText()) ;
    }

    @Override
    public void onLoadFinish(Void t) {
    }

    /**
     * Assigned as a field initializer, so it already exists when onCreate registers it on both
     * inputs.
     */
    private TextWatcher submitStatus = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(submitEnabled());
        }
    };

    @OnClick(R.id.submit)
    public void submit() {
        Analytics.onEvent(this, this);
         Intent intent = new Intent(this, CallNumberListActivity.class);
        String str_name = name.getText().toString();
        String str_treadcard = treadcard.getText().toString();
        // These keys match the ones CallNumberListActivity reads from its intent.
        intent.putExtra("name", str_name);
        intent.putExtra("treadcard", str_treadcard);
        startActivity(intent);

    }
}
