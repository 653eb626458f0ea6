/*
 * Shows the second level of the medicine category list for one category. It reads the category id
 * and name, uses the name as the header title, and puts a MedicineTopListFragment for that id into
 * the list container.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class MedicineTopSecondListActivity extends BaseFragmentActivity {
	private HeaderView headerView;

	long class_id;
	String class_name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		// init must run before the header and fragment are built, because both read class_id and
		// class_name.
		init(savedInstanceState);

		headerView = new HeaderView(this);
		headerView.setTitle(class_name);

		Fragment newFragment = MedicineTopListFragment.newInstance(class_id);
		replace(newFragment, false);
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			// A missing class_id extra gives 0, not -1, so the fragment still takes the
			// second-level path.
			class_id = getIntent().getLongExtra("class_id", 0);
			class_name = getIntent().getStringExtra("class_name");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	private void replace(Fragment f, boolean isBack) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.list_container, f);
		if (isBack) {
			ft.addToBackStack(null);
		}
		ft.commit();
	}

}
