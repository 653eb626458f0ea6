/*
 * Shows medicine search results in a MedicineSearchFragment and lets the user search again from
 * the same screen. The first term comes from the "keyword" extra or from saved state. init must
 * set it before initUI builds the fragment with it and before the search box displays it.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineSearchListTask;

public class MedicineSearchActivity extends BaseFragmentActivity implements
		CustomSearchView.OnSearchListener {

	private static final String KEYWORD = "keyword";

	String keywrod;
	private CustomSearchView searchView;
	private MedicineSearchFragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);
		init(savedInstanceState);
		initUI();
		new HeaderView(this).setTitle(R.string.medicine_search_title);
		searchView = new CustomSearchView(this);
		searchView.setGoneButton(false).setText(keywrod)
				.setHint(R.string.medicine_search_tip)
				.setOnSearchListener(this);
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			keywrod = getIntent().getStringExtra(KEYWORD);

		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	private void initUI() {

		fragment = MedicineSearchFragment.newInstance(keywrod);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.list_container, fragment).commit();

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public void search(String text) {
		// A new term updates the fragment and its loader, then forces a reload; the loader must be
		// a MedicineSearchListTask, or the cast throws ClassCastException. For example, with
		// keywrod "abc", searching "abc" again does nothing, while "abd" refreshes the list.
		if (fragment != null && !text.equals(keywrod)) {
			keywrod = text;
			fragment.setKeyword(text);
			((MedicineSearchListTask) fragment.getLoader()).setParams(text);
			fragment.forceRefresh();
		}
	}

	@Override
	public boolean verify(String text) {
		return true;
	}

}
