/*
 * Hosts the first level of the medicine category list. It sets the list layout, titles the header,
 * and puts a MedicineTopListFragment built without a class id into the list container, without
 * adding it to the back stack.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class MedicineTopListActivity extends BaseFragmentActivity {
	private HeaderView headerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);

		headerView = new HeaderView(this);
		headerView.setTitle(R.string.medicine_top_title);

		// The no-argument newInstance sets no arguments, so the fragment's class_id becomes -1 and
		// it loads the first-level list.
		Fragment newFragment = MedicineTopListFragment.newInstance();
		replace(newFragment, false);
	}
	
	
	private void replace(Fragment f, boolean isBack) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.list_container, f);
		if(isBack){
			ft.addToBackStack(null);
		}
		ft.commit();
	}
	
}
