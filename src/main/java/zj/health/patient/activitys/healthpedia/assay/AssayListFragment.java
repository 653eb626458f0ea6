/*
 * Pages lab-test entries for one level of the catalogue; level and parent id are fixed at creation
 * in the fragment arguments. PagedItemFragment asks this class for the list, the loader and the
 * adapter. createLoader picks the task by level and passes classId for levels 2 and 3. A tap on a
 * usable item posts an AssayEvent with the item's id and name on the shared bus, leaving
 * navigation to whichever subscriber handles it.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.qingdao.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.assay.task.AssayFristClassListTask;
import zj.health.patient.activitys.healthpedia.assay.task.AssaySecondClassListTask;
import zj.health.patient.activitys.healthpedia.assay.task.AssayThirdClassListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemAssayAdapter;
import zj.health.patient.event.AssayEvent;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of lab tests at one level: 1 the classes, 2 the groups of class classId, 3 the
 * tests of group classId. A tap posts an AssayEvent for the screen in front.
 */
public class AssayListFragment extends PagedItemFragment<ListItemAssayModel> {

	private int level;
	private long classId;

	/**
	 * Arguments rather than fields carry level and classId so they survive the system re-creating
	 * the fragment.
	 */
	public static AssayListFragment newInstance(int level, long classId) {
		AssayListFragment f = new AssayListFragment();
		Bundle b = new Bundle();
		b.putInt("level", level);
		b.putLong("class_id", classId);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing key reads as 0, and level 0 falls to the default branch of createLoader.
		level = getArguments().getInt("level");
		classId = getArguments().getLong("class_id");
	}

	@Override
	protected List<ListItemAssayModel> createListData() {
		return new ArrayList<ListItemAssayModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// Any level other than 1 or 2, including 0, loads third-level tests. For example,
		// newInstance(2, 7) gives AssaySecondClassListTask with params 7.
		switch (level) {
		case 1:
			return new AssayFristClassListTask(getActivity(), this);
		case 2:
			return new AssaySecondClassListTask(getActivity(), this).setParams(classId);
		default:
			return new AssayThirdClassListTask(getActivity(), this).setParams(classId);
		}
	}

	@Override
	protected FactoryAdapter<ListItemAssayModel> createAdapter(List<ListItemAssayModel> items) {
		return new ListItemAssayAdapter(getActivity(), items);
	}

	@Override
	public int getLoadingText() {
		return R.string.assay_load_more;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			// getItemAtPosition on the ListView accounts for any header views, unlike indexing the
			// list data by position.
			ListItemAssayModel model = (ListItemAssayModel) l.getItemAtPosition(position);
			// At level 1 the posted id is a class, at level 2 a group and at level 3 a test,
			// following the level meanings above.
			BusProvider.getInstance().post(new AssayEvent(model.id, model.name));
		}
	}
}
