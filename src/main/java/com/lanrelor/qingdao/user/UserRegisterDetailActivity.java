/*
 * Loads one booking through UserBookHistoryDetailTask and shows it as key/value rows. The task's
 * answer is a String array: entries 0 to 9 are paired with KEYS, entry 11 is the status row, and
 * entry 10 decides whether submit is shown. Submit opens UserOutRegisterSubmitActivity with the
 * order id given through setOrderId, and a RESULT_OK answer reloads the detail.
 */
package com.lanrelor.qingdao.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.qingdao.model.KeyValueModel;
import com.lanrelor.qingdao.out.UserOutRegisterSubmitActivity;
import com.lanrelor.qingdao.user.task.UserBookHistoryDetailTask;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ViewUtils;

/**
 * One booking of the user, by the long extra "id" (api.qd.order.detail). While it has no
 * treatment card yet (flag "1"), its button applies for one.
 */
public class UserRegisterDetailActivity extends BaseLoadViewActivity<String[]> implements View.OnClickListener {

	/**
	 * KEYS[i] labels infos[i], so this order must match the task's array. The array needs at least
	 * 12 entries, because onLoadFinish also reads indexes 10 and 11.
	 */
	private static final int[] KEYS = {R.string.register_doctor_dept, R.string.register_doctor_name,
			R.string.register_doctor_look_time_3, R.string.register_doctor_look_time_2, R.string.register_patient_name,
			R.string.register_patient_idcard, R.string.register_patient_phone, R.string.register_seq_code,
			R.string.register_fee, R.string.register_address_1};

	private LinearListView list;
	private Button submit;
	private long id;
	private String phone;
	private String orderId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_detail);
		new HeaderView(this).setTitle(R.string.register_out_detail_title);
		((TextView) findViewById(R.id.register_tip)).setText(R.string.register_out_detail_title);
		list = (LinearListView) findViewById(R.id.list_view);
		submit = (Button) findViewById(R.id.submit);
		submit.setText(R.string.register_out_submit);
		submit.setOnClickListener(this);
		// Stays hidden until onLoadFinish has read the flag.
		ViewUtils.setGone(submit, true);
		// A missing extra gives 0, and that 0 is still sent to the task.
		id = getIntent().getLongExtra("id", 0);
		new UserBookHistoryDetailTask(this, this).setClass(id).requestIndex();
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	@Override
	protected int loadResId() {
		return R.id.register_detail_loading;
	}

	@Override
	protected int contentResId() {
		return R.id.register_detail_content;
	}

	@Override
	public void onLoadFinish(String[] infos) {
		ArrayList<KeyValueModel> items = new ArrayList<KeyValueModel>();
		for (int i = 0; i < KEYS.length; i++) {
			KeyValueModel m = new KeyValueModel();
			m.key(KEYS[i]);
			// Example: infos[7] "12" becomes the tip_register_number text formatted with "12", and
			// infos[8] "10" becomes "10" followed by the fee_yuan text; every other entry is shown
			// as it came.
			m.value = i == 7 ? getString(R.string.tip_register_number, infos[i]) : i == 8 ? infos[i] + getString(R.string.fee_yuan) : infos[i];
			items.add(m);
		}
		KeyValueModel status = new KeyValueModel();
		status.key(R.string.register_detail_status);
		status.value = infos[11];
		items.add(status);
		list.setAdapter(new DetailKeyValueNoArrowAdapter(this, items));
		// Any value but exactly "1", null included, hides the button.
		ViewUtils.setGone(submit, !"1".equals(infos[10]));
	}

	@Override
	public void onClick(View v) {
		// If setOrderId was never called, the submit screen gets a null "order_id". Request code
		// 1001 ties this launch to onActivityResult.
		startActivityForResult(new Intent(this, UserOutRegisterSubmitActivity.class).putExtra("order_id", orderId), 1001);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1001 && resultCode == RESULT_OK) {
			// A new task loads the detail again, so the status row and the button follow the
			// change.
			new UserBookHistoryDetailTask(this, this).setClass(id).requestIndex();
		}
	}
}
