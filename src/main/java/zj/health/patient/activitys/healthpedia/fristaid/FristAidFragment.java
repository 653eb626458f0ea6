/*
 * Shows one level of first-aid entries in a paged list. Level 1 loads the top classes through
 * FristAidListTask; any other level loads the entries of classId through FristAidSecondListTask.
 * newInstance stores level and class id in the arguments, onCreate reads them back, and
 * createLoader picks the task from them. A tap posts a FristAidEvent with the row's id and name on
 * the shared bus instead of opening a screen itself.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.fristaid.task.FristAidListTask;
import zj.health.patient.activitys.healthpedia.fristaid.task.FristAidSecondListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.event.FristAidEvent;
import zj.health.patient.model.ListItemFristAid;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of first aid at one level: 1 the classes, 2 the entries of class classId. A tap
 * posts a FristAidEvent for the screen in front.
 */
public class FristAidFragment extends PagedItemFragment<ListItemFristAid> {

	private int level;
	private long classId;

	/**
	 * Values go into the fragment arguments because arguments are restored when Android recreates
	 * a fragment, while plain fields are not; onCreate reads them back.
	 */
	public static FristAidFragment newInstance(int level, long classId) {
		FristAidFragment f = new FristAidFragment();
		Bundle b = new Bundle();
		b.putInt("level", level);
		b.putLong("class_id", classId);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		level = getArguments().getInt("level");
		classId = getArguments().getLong("class_id");
	}

	@Override
	protected List<ListItemFristAid> createListData() {
		return new ArrayList<ListItemFristAid>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// Only level 1 is special: level 2 or any other value loads by classId, while a level-1
		// list ignores classId.
		if (level == 1) {
			return new FristAidListTask(getActivity(), this);
		}
		return new FristAidSecondListTask(getActivity(), this).setParams(classId);
	}

	@Override
	protected FactoryAdapter<ListItemFristAid> createAdapter(List<ListItemFristAid> items) {
		return new StringFactroyAdapter<ListItemFristAid>(getActivity(), items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			// The row is read from the ListView at the clicked position, and nothing is posted
			// unless isUsable returns true.
			ListItemFristAid model = (ListItemFristAid) l.getItemAtPosition(position);
			BusProvider.getInstance().post(new FristAidEvent(model.id, model.name));
		}
	}
}
