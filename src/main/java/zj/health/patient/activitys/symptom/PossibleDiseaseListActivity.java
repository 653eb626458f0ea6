/*
 * Shows possible diseases for a set of symptoms by placing a PossiableDiseaseFragment built from
 * two JSON-array strings into list_container. The strings come from the launching Intent on a
 * fresh start and from saved state after recreation. init has to run before the fragment is built,
 * since the fragment takes both strings as arguments.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class PossibleDiseaseListActivity extends BaseFragmentActivity{
	
	String symptom_id_list;
	String question_option_id_list;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		Views.inject(this);
		
		HeaderView headerView = new HeaderView(this);
		headerView.setTitle(R.string.symptom_possible_disease);
		headerView.setBackClass(SymptomCheckActivity.class, true);
		init(savedInstanceState);
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		// This runs on every onCreate, so a recreated activity swaps in a fresh fragment built
		// from the restored lists.
		ft.replace(R.id.list_container, PossiableDiseaseFragment.newInstance(symptom_id_list, question_option_id_list));
		ft.commit();
	}

	private void init(Bundle savedInstanceState) {
		if(savedInstanceState == null){
			symptom_id_list = getIntent().getStringExtra("symptom_id_list");
			question_option_id_list = getIntent().getStringExtra("question_option_id_list");
		}else{
			// Bundles fills both fields from the keys written in onSaveInstanceState.
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

}
