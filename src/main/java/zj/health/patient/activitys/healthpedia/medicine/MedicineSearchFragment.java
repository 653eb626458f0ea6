/*
 * Shows a paged list of medicines that match a search keyword and opens a detail screen for a
 * tapped item. On first creation the keyword comes from the arguments set by newInstance; on
 * recreation it comes from the saved state. createLoader copies the keyword into a
 * MedicineSearchListTask, and the PagedItemFragment base combines that loader with the list from
 * createListData and the adapter from createAdapter.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.medicine.task.MedicineSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineListAdapter;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class MedicineSearchFragment extends PagedItemFragment<ListItemMedicineModel> {

	/**
	 * Search term sent with each request. It is package-private so the Icicle helper can read and
	 * write it.
	 */
	String keyword;

	public MedicineSearchFragment() {
	}

	public static MedicineSearchFragment newInstance(String keyword) {
		MedicineSearchFragment instance = new MedicineSearchFragment();

		Bundle bundle = new Bundle();
		bundle.putString("keyword", keyword);
		instance.setArguments(bundle);

		return instance;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are read only on a fresh start. On recreation the saved keyword is used
		// instead, so a value set later through setKeyword survives rotation.
		if (savedInstanceState == null) {
			Bundle bundle = getArguments();
			if (bundle != null) {
				keyword = bundle.getString("keyword");
			}
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	/**
	 * Only loaders created after this call see the new value, because createLoader copies keyword
	 * into the task's request parameters when it builds the task.
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setEmptyText(R.string.medicine_search_nodata);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected List<ListItemMedicineModel> createListData() {
		return new ArrayList<ListItemMedicineModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new MedicineSearchListTask(getActivity(), this)
				.setParams(keyword);
	}

	@Override
	protected FactoryAdapter<ListItemMedicineModel> createAdapter(
			List<ListItemMedicineModel> list) {
		return new MedicineListAdapter(getActivity(), list);
	}

	@Override
	public int getLoadingText() {
		return R.string.medicine_load_more;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The item's id and name are sent as the class_id and class_name extras, the same keys
		// MedicineTopListFragment uses when it opens MedicineDetailActivity.
		if (isUsable()) {
			ListItemMedicineModel item = (ListItemMedicineModel) l
					.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(), MedicineDetailActivity.class);
			intent.putExtra("class_id", item.id);
			intent.putExtra("class_name", item.name);
			startActivity(intent);
		}
	}
}
