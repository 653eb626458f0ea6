/*
 * Pages one level of the medicine class tree. A fragment built without arguments is the root and
 * loads through MedicineListTask. A fragment built with a class id and a relation id loads that
 * node's children through MedicineNextListTask. A tap posts a MedicineEvent for the host activity,
 * and a non-root fragment also posts when it detaches.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineListTask;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineNextListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineListAdapter;
import zj.health.patient.event.MedicineDetachEvent;
import zj.health.patient.event.MedicineEvent;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class MedicineClassListFragment extends
		PagedItemFragment<ListItemMedicineModel> {
	long class_id;
	long relation_id;
	int flag;

	public static MedicineClassListFragment newInstance(long id, long rid) {
		MedicineClassListFragment f = new MedicineClassListFragment();
		Bundle args = new Bundle();
		args.putLong("class_id", id);
		args.putLong("relation_id", rid);
		f.setArguments(args);
		return f;
	}

	public static MedicineClassListFragment newInstance() {

		return new MedicineClassListFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are read only on a fresh start; after recreation the saved fields win. With no
		// arguments, class_id and flag become -1. With arguments, flag keeps its default of 0
		// unless setFlag changes it, and a missing class_id falls back to -1.
		if (savedInstanceState == null) {
			Bundle args = getArguments();
			if (args == null) {
				class_id = -1;
				flag = -1;
			} else {
				class_id = args.getLong("class_id", -1);
				relation_id = args.getLong("relation_id");
			}
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	public void setFlag(int f) {
		flag = f;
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
		// For example, class_id 12 with relation_id 3 gives a MedicineNextListTask set to (12, 3),
		// while the root's -1 selects MedicineListTask with no parameters.
		return class_id == -1 ? new MedicineListTask(getActivity(), this)
				: new MedicineNextListTask(getActivity(), this).setPatams(
						class_id, relation_id);
	}

	@Override
	protected FactoryAdapter<ListItemMedicineModel> createAdapter(
			List<ListItemMedicineModel> items) {
		return new MedicineListAdapter(getActivity(), items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		ListItemMedicineModel model = (ListItemMedicineModel) l
				.getItemAtPosition(position);
		MedicineEvent event = new MedicineEvent();
		event.class_id = model.id;
		event.relation_id = model.relation_id;
		event.name = model.name;
		// The event carries this fragment's flag, not the item's, so the host handles every row of
		// one list the same way.
		event.flag = flag;
		BusProvider.getInstance().post(event);
	}

	@Override
	public void onDetach() {
		// The root posts nothing here, so its detach never pops a title that was pushed for a
		// child.
		if (class_id != -1) {
			BusProvider.getInstance().post(new MedicineDetachEvent());
		}
		super.onDetach();
	}

}
