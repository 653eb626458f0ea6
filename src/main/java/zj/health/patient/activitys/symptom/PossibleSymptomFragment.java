/*
 * Lists, page by page, the symptoms that PossibleSymptomListTask returns for one class id. A tap
 * opens QuestionListActivity with the whole symptom row as the "item" extra. newInstance keeps the
 * class id in the arguments, and onCreate reads it back before createLoader passes it to the task.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.qingdao.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.symptom.task.PossibleSymptomListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The symptoms of one body part; a tap asks that symptom's follow-up questions.
 */
public class PossibleSymptomFragment extends PagedItemFragment<ListItemPossibleSymptomModel> {

	private long classId;

	public static PossibleSymptomFragment newInstance(long classId) {
		PossibleSymptomFragment f = new PossibleSymptomFragment();
		Bundle args = new Bundle();
		// The class id goes into the fragment arguments so that it is restored when Android
		// recreates the fragment.
		args.putLong("class_id", classId);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		classId = getArguments().getLong("class_id");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// This text is shown when the body part has no symptoms.
		setEmptyText(R.string.symptom_list_empty);
	}

	@Override
	protected List<ListItemPossibleSymptomModel> createListData() {
		return new ArrayList<ListItemPossibleSymptomModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new PossibleSymptomListTask(getActivity(), this).setParams(classId);
	}

	@Override
	protected FactoryAdapter<ListItemPossibleSymptomModel> createAdapter(List<ListItemPossibleSymptomModel> items) {
		return new StringFactroyAdapter<ListItemPossibleSymptomModel>(getActivity(), items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// Nothing opens unless isUsable returns true, and super.onListItemClick is not called.
		if (isUsable()) {
			ListItemPossibleSymptomModel item = (ListItemPossibleSymptomModel) l.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(), QuestionListActivity.class);
			// The whole row is passed on, so QuestionListActivity can read its id and name, later
			// fill its ids, and send it on again.
			intent.putExtra("item", item);
			startActivity(intent);
		}
	}
}
