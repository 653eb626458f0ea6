/*
 * Screen where the user confirms a card number for an order and submits it. onCreate binds the
 * views, restores saved state and fills the card field, taking the restored value if there is one
 * and otherwise the decrypted "treate_card" config value. A text watcher keeps the submit button
 * enabled only while the field is non-empty. Submitting sends order_id and the typed number
 * through UserOutHistorySubmitTask, whose result comes back in onLoadFinish.
 */
package com.lanrelor.qingdao.out;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.f2prateek.dart.InjectExtra;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.out.task.UserOutHistorySubmitTask;

import zj.health.patient.AppConfig;
import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;

public class UserOutRegisterSubmitActivity extends BaseLoadingActivity<String[]> {

    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.user_treate_card)
    EditText treateCard;

    @InjectExtra("order_id")
    String order_id;

    /**
     * Set only by restored state or by the config lookup in onCreate; onSaveInstanceState
     * refreshes it from the field just before saving.
     */
    String card_no;

    private TextWatcherAdapter adapter = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            update();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_out);
        Views.inject(this);
        BI.restoreInstanceState(this, savedInstanceState);

        new HeaderView(this).setTitle(R.string.register_out_submit);
        treateCard.addTextChangedListener(adapter);
        // A restored value takes precedence over config, so a number the user edited survives
        // recreation instead of being reset to the stored card.
        if (card_no == null) {
            card_no = AppConfig.getInstance(this).getDecrypt("treate_card");
        }
        treateCard.setText(card_no);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The current text is copied into card_no before saving, so saved state holds what the
        // user typed rather than the initial value.
        card_no = treateCard.getText().toString();
        BI.saveInstanceState(this, outState);
    }


    private void update() {
        submit.setEnabled(isEnable());
    }

    private boolean isEnable() {
        return !TextUtils.isEmpty(treateCard.getText());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes the button state on each resume; for example, the button is disabled if the
        // field came back empty.
        update();
    }
    @OnClick(R.id.submit)
    public void submit() {
        // The card number sent is the field's current text, not card_no.
        new UserOutHistorySubmitTask(this, this).setClass(order_id, treateCard.getText().toString()).requestIndex();
    }

    @Override
    public void onLoadFinish(String[] t) {
        // The result is set before finish so the calling screen sees RESULT_OK. The detail screen
        // then receives the parsed order info array under "order_info".
        setResult(RESULT_OK);
        finish();
        startActivity(new Intent(this, UserOutRegisterDetail2Activity.class)
                .putExtra("order_info", t));
    }
}
