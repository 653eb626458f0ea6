/*
 * Shows the hospital guide text, which is a string resource rendered as HTML, and four entries.
 * The detail entry opens HospitalDetailActivity. The other three entries open
 * HospitalChooseOnlineActivity with type 2, 3 or 4.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.register.HospitalChooseOnlineActivity;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * The hospital guide: a short introduction, and the way to the hospital's detail, to the chosen
 * hospital's place on the map (type 2), its floor maps (type 3) and its surroundings (type 4).
 */
public class HospitalWebDetailActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_hospital_guide);
		new HeaderView(this).setTitle(R.string.hospital_guide_title).setHome();
		((TextView) findViewById(R.id.hospital_guide_text)).setText(Html.fromHtml(getString(R.string.hospital_guide_text)));
		findViewById(R.id.hospital_guide_detail).setOnClickListener(this);
		findViewById(R.id.hospital_guide_location).setOnClickListener(this);
		findViewById(R.id.hospital_guide_floor).setOnClickListener(this);
		findViewById(R.id.hospital_guide_perihery).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The detail entry is handled first and returns, so the switch below only sees the other
		// three ids.
		if (v.getId() == R.id.hospital_guide_detail) {
			startActivity(new Intent(this, HospitalDetailActivity.class));
			return;
		}
		Intent intent = new Intent(this, HospitalChooseOnlineActivity.class);
		switch (v.getId()) {
		case R.id.hospital_guide_location:
			intent.putExtra("type", 2);
			break;
		case R.id.hospital_guide_floor:
			intent.putExtra("type", 3);
			break;
		// Only the periphery entry reaches this branch, because only four views get this listener
		// and the other three are handled above.
		default:
			intent.putExtra("type", 4);
			break;
		}
		startActivity(intent);
	}
}
