package zj.health.patient.activitys;

import android.os.Bundle;
import android.widget.TextView;

import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * Help page for the card and number fields: int extra "type" 1 explains the lab report's barcode,
 * any other value or none where the treatment card and patient numbers are found.
 */
public class RegisterDayHelpActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_help);
		// The text below depends on the "type" extra. Only 1 gives the barcode help; a missing
		// extra reads as 0.
		new HeaderView(this).setTitle(R.string.help_title);
		((TextView) findViewById(R.id.help_text)).setText(
				getIntent().getIntExtra("type", 0) == 1 ? R.string.help_text_1 : R.string.help_text_2);
	}
}
