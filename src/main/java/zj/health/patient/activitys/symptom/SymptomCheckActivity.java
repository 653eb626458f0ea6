/*
 * Hosts the body picture fragment. While this screen is in the foreground, it listens on the
 * shared bus for a BodyEvent, which opens PossibleSymptomListActivity with the body part's id and
 * name as class_id and class_name.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;

import com.lanrelor.qingdao.R;
import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.BodyEvent;

/**
 * The symptom self-check: the body map; a body part chosen on it opens that part's symptoms.
 */
public class SymptomCheckActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		new HeaderView(this).setTitle(R.string.symptom_title);
		// After a recreation, the fragment manager restores the fragment itself; adding it again
		// would stack a second copy.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.list_container, BodyPhotoFragment.newIntance()).commit();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registered only between onResume and onPause, so this screen does not handle events
		// posted while another screen is in front.
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Subscribe
	public void onBody(BodyEvent e) {
		Intent i = new Intent(this, PossibleSymptomListActivity.class);
		i.putExtra("class_id", e.id);
		i.putExtra("class_name", e.name);
		startActivity(i);
	}
}
