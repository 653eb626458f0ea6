package com.lanrelor.qingdao.out;

import android.os.Bundle;

import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * The user's bookings (UserOutHistoryFragment). Int extra "type": 0 (the default, from the
 * register notice) applies for a treatment card for a booking, 1 (from the user centre) shows a
 * booking's detail.
 */
public class UserOutRegisterHistoryActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		int type = getIntent().getIntExtra("type", 0);
		// Type 1 titles the screen as the booking list. Any other value, the default 0 included,
		// titles it as the card application.
		new HeaderView(this).setTitle(type == 1 ? R.string.register_out_list_title : R.string.register_note_card);
		// On re-creation the fragment manager restores the fragment itself, so replacing it here
		// would drop its restored state.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.list_container, UserOutHistoryFragment.newInstance(type)).commit();
		}
	}
}
