/*
 * Self-test screen that reads years of smoking and a daily count from two text boxes and a tar
 * level from three radio buttons. It checks the input, computes one score and opens
 * ToolResultActivity with a sentence built around that score. onCreate inflates the layout, binds
 * the views, loads three result phrases into static fields and sets the header title. submit, run
 * from the submit button, reads all of these.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;
import zj.health.patient.uitls.Toaster;

/**
 * 吸烟自测
 */
public class ToolSmokeActivity extends BaseActivity {

	/**
	 * Static, so every instance shares them; init() refills them on each onCreate, and submit()
	 * needs that to have run before it joins them.
	 */
	private static String SMOKE_TITLE_1;
	private static String SMOKE_TITLE_2;
	private static String SMOKE_TITLE_3;

	@InjectView(R.id.tool_smoke_edt_time)
	EditText edtTime;

	@InjectView(R.id.tool_smoke_edt_acount)
	EditText edtAcount;

	@InjectView(R.id.tool_smoke_ra_h)
	RadioButton radioHigh;

	@InjectView(R.id.tool_smoke_ra_n)
	RadioButton radioNormal;

	@InjectView(R.id.tool_smoke_ra_l)
	RadioButton radioLow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must be set before Views.inject, which finds the fields' views in it.
		setContentView(R.layout.layout_tool_smoke);
		Views.inject(this);
		init();
		new HeaderView(this).setTitle(getString(R.string.tool_smoke_selftest));
	}

	private void init() {
		SMOKE_TITLE_1 = SimpleResGeter.getString(ToolSmokeActivity.this, R.string.tool_smoke_result_title_1);
		SMOKE_TITLE_2 = SimpleResGeter.getString(ToolSmokeActivity.this, R.string.tool_smoke_result_title_2);
		SMOKE_TITLE_3 = SimpleResGeter.getString(ToolSmokeActivity.this, R.string.tool_smoke_result_title_3);
	}

	/**
	 * 根据吸烟年限、每日支数和焦油含量计算结果
	 */
	@OnClick(R.id.submit)
	public void submit() {
		String timeStr = edtTime.getText().toString().trim();
		String acountStr = edtAcount.getText().toString().trim();

		if (timeStr.length() == 0) {
			Toaster.showLong(ToolSmokeActivity.this, R.string.tool_smoke_input_notime);
		} else if (acountStr.length() == 0) {
			Toaster.showLong(ToolSmokeActivity.this, R.string.tool_smoke_input_noacount);
		} else {
			// time starts as null so the catch block can tell which parse failed: still null means
			// the years text was bad, otherwise the count text was.
			Float time = null;
			Float acount;
			try {
				time = Float.parseFloat(timeStr);
				acount = Float.parseFloat(acountStr);
			} catch (NumberFormatException e) {
				// Text such as a lone "." is no number; the box that holds it is asked for again.
				Toaster.showLong(ToolSmokeActivity.this, time == null ? R.string.tool_smoke_input_notime : R.string.tool_smoke_input_noacount);
				return;
			}

			// Accepted ranges are 0 to 90 for years and 0 to 60 for the count, both ends included;
			// 90.5 years or 61 a day is turned away with a message.
			if (time > 90 || time < 0) {
				Toaster.showLong(ToolSmokeActivity.this, R.string.tool_smoke_input_wrongtime);
				return;
			}
			if (acount < 0) {
				Toaster.showLong(ToolSmokeActivity.this, R.string.tool_smoke_input_wrongacount_1);
				return;
			}
			if (acount > 60) {
				Toaster.showLong(ToolSmokeActivity.this, R.string.tool_smoke_input_wrongacount_2);
				return;
			}

			// Stays 1 when no button is checked; the tests run in order, so if several were
			// checked, the last checked one among high, normal and low sets it.
			int tarcontent = 1;
			if (radioHigh.isChecked()) {
				tarcontent = 11;
			}
			if (radioNormal.isChecked()) {
				tarcontent = 7;
			}
			if (radioLow.isChecked()) {
				tarcontent = 5;
			}

			// Float arithmetic, left to right: 10 years, 20 a day and normal tar (7) give
			// 10*365=3650, *20=73000, /60≈1216.67, *7≈8516.67, /24≈354.86.
			Float result = time * 365 * acount / 60 * tarcontent / 24;

			String resStr = SMOKE_TITLE_1 + SMOKE_TITLE_2 + result + SMOKE_TITLE_3;

			Intent intent = new Intent(ToolSmokeActivity.this, ToolResultActivity.class);
			intent.putExtra("result", resStr);
			startActivity(intent);
		}
	}
}
