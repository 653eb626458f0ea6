/*
 * Lists, page by page, the diseases that PossiableDiseaseListTask returns for a set of symptom ids
 * and question option ids. Both id lists arrive as strings through newInstance, are kept in the
 * arguments, are read back in onCreate, and are handed to the task in createLoader. An empty
 * result shows the symptom_disease_empty text. A tap opens DiseaseDetailActivity with the
 * disease's id and name.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.qingdao.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.disease.DiseaseDetailActivity;
import zj.health.patient.activitys.symptom.task.PossiableDiseaseListTask;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The diseases that the chosen symptoms and answers (JSON arrays of ids) may point to; a tap
 * opens the disease's detail.
 */
public class PossiableDiseaseFragment extends PagedItemFragment<ListItemDiseaseModel> {

	private String symptomIds;
	private String optionIds;

	/**
	 * Stores both strings under the same keys that onCreate reads back. A mismatched key would
	 * leave the fields null.
	 */
	public static PossiableDiseaseFragment newInstance(String symptom_id_list, String question_option_id_list) {
		PossiableDiseaseFragment f = new PossiableDiseaseFragment();
		Bundle args = new Bundle();
		args.putString("symptom_id_list", symptom_id_list);
		args.putString("question_option_id_list", question_option_id_list);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		symptomIds = getArguments().getString("symptom_id_list");
		optionIds = getArguments().getString("question_option_id_list");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setEmptyText(R.string.symptom_disease_empty);
	}

	@Override
	protected List<ListItemDiseaseModel> createListData() {
		return new ArrayList<ListItemDiseaseModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// Depends on onCreate having already run, since it reads both id strings.
		return new PossiableDiseaseListTask(getActivity(), this).setParams(symptomIds, optionIds);
	}

	@Override
	protected FactoryAdapter<ListItemDiseaseModel> createAdapter(List<ListItemDiseaseModel> items) {
		return new DiseaseListAdapter(getActivity(), items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// super.onListItemClick is not called, so the base class's own click handling is skipped
		// here. isUsable alone decides whether the detail opens.
		if (isUsable()) {
			ListItemDiseaseModel item = (ListItemDiseaseModel) l.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(), DiseaseDetailActivity.class);
			// Uses the same class_id and class_name extras that DiseaseLetterListActivity sends.
			intent.putExtra("class_id", item.id);
			intent.putExtra("class_name", item.name);
			startActivity(intent);
		}
	}
}
