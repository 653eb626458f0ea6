/*
 * Pages the diseases of one department, taken from the class_id argument, through
 * DiseaseByDepartTask and DiseaseListAdapter inside PagedItemFragment. classId is read in onCreate
 * and has package access. This lets DiseaseByBodyFragment swap only the loader over the same id
 * while the list, adapter and tap handling stay shared. A tap opens DiseaseDetailActivity with the
 * disease's id and name.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.qingdao.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.disease.task.DiseaseByDepartTask;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of the diseases of one department; a tap opens the disease's detail.
 */
public class DiseaseByDepartFragment extends PagedItemFragment<ListItemDiseaseModel> {

	/**
	 * Package access lets DiseaseByBodyFragment pass this id to its own task.
	 */
	long classId;

	public static DiseaseByDepartFragment newInstance(long classId) {
		DiseaseByDepartFragment f = new DiseaseByDepartFragment();
		Bundle b = new Bundle();
		b.putLong("class_id", classId);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing key reads as 0.
		classId = getArguments().getLong("class_id");
	}

	@Override
	protected List<ListItemDiseaseModel> createListData() {
		return new ArrayList<ListItemDiseaseModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new DiseaseByDepartTask(getActivity(), this).setParams(classId);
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
			// getItemAtPosition on the ListView accounts for any header views, unlike indexing the
			// list data by position.
			ListItemDiseaseModel model = (ListItemDiseaseModel) l.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(), DiseaseDetailActivity.class);
			// The detail screen receives the id and name under class_id and class_name, the same
			// key this fragment reads its own id from.
			intent.putExtra("class_id", model.id);
			intent.putExtra("class_name", model.name);
			startActivity(intent);
		}
	}
}
