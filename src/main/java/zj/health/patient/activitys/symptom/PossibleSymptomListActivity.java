/*
 * Lists the symptoms of one class by placing a PossibleSymptomFragment for class_id into
 * list_container, with class_name as the header title. Both values come from the Intent on a fresh
 * start, where a missing class_id becomes 0, or from saved state after recreation.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class PossibleSymptomListActivity extends BaseFragmentActivity{
	private HeaderView headerView;
	
	long class_id;
	String class_name;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		init(savedInstanceState);
		headerView = new HeaderView(this);
		headerView.setTitle(class_name);
		Fragment newFragment = PossibleSymptomFragment.newInstance(class_id);
		replace(newFragment, false);
	}
	private void init(Bundle savedInstanceState) {
		if(savedInstanceState == null){
			class_id = getIntent().getLongExtra("class_id", 0);
			class_name = getIntent().getStringExtra("class_name");
		}else{
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
	/**
	 * With isBack false, as onCreate passes it, the transaction is not added to the back stack, so
	 * Back leaves the activity instead of undoing the replace.
	 */
	private void replace(Fragment f,boolean isBack) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.list_container, f);
		if(isBack)ft.addToBackStack(null);
		ft.commit();
	}
}
