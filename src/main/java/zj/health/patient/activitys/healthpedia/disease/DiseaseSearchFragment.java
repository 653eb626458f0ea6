/*
 * Shows a paged list of diseases matching a search keyword and opens a detail screen when one is
 * tapped. The keyword comes from the arguments on first creation, or from saved state after
 * recreation. It is handed to a search task when the loader is built, and the task passes each
 * page back to this fragment through onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.disease.task.DiseaseSearchListTask;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DiseaseSearchFragment extends PagedItemFragment<ListItemDiseaseModel> {

	/**
	 * Package-private so the state helper in the same package can read and write it directly.
	 */
	String keyword;

	public static DiseaseSearchFragment newInstance(String keyword) {
		DiseaseSearchFragment f = new DiseaseSearchFragment();

		Bundle b = new Bundle();
		b.putString("keyword", keyword);
		f.setArguments(b);

		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are read only on first creation; on recreation the saved keyword wins, so a
		// value set later through setKeyword is kept across recreation.
		if (savedInstanceState == null) {
			Bundle b = getArguments();
			if (b != null) {
				keyword = b.getString("keyword");
			}
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	/**
	 * Only affects loaders built after this call, because createLoader reads the field at the
	 * moment it builds the task.
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setEmptyText(R.string.disease_search_nodata);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected List<ListItemDiseaseModel> createListData() {
		return new ArrayList<ListItemDiseaseModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new DiseaseSearchListTask(getActivity(), this).setParams(keyword);
	}

	@Override
	protected FactoryAdapter<ListItemDiseaseModel> createAdapter(List<ListItemDiseaseModel> items) {
		return new DiseaseListAdapter(getActivity(), items);
	}

	@Override
	public int getLoadingText() {
		return R.string.disease_load_more;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			ListItemDiseaseModel model = (ListItemDiseaseModel) l.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(), DiseaseDetailActivity.class);
			// The detail screen receives the tapped item's id and name under the class_id and
			// class_name extras.
			intent.putExtra("class_id", model.id);
			intent.putExtra("class_name", model.name);
			startActivity(intent);
		}
	}
}
