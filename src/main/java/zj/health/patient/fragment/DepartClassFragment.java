/*
 * Shows a paged department list. The loader task depends on type and id, which onCreate reads back
 * from the arguments. A tap posts the tapped model's id and name on the bus while isUsable holds.
 * Disease department lists come from DiseaseDepartListTask and hospital faculties from
 * HospitalDepartListTask.
 */
package zj.health.patient.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.disease.task.DiseaseDepartListTask;
import zj.health.patient.activitys.hospital.doctor.task.HospitalDepartListTask;
import zj.health.patient.adapter.DepartListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of departments; a tap posts a DepartEvent for the screen in front. Type 1 lists the
 * disease department classes, type 2 the departments of class id, type 3 the faculties of
 * hospital id.
 */
public class DepartClassFragment extends PagedItemFragment<ListItemDepartModel> {

	private int type;
	private long id;

	/**
	 * onCreate reads both arguments, so instances must come from this factory, or getArguments is
	 * null.
	 */
	public static DepartClassFragment newInstance(int type, long id) {
		DepartClassFragment f = new DepartClassFragment();
		Bundle b = new Bundle();
		b.putInt("type", type);
		b.putLong("id", id);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// createLoader reads these fields, so it relies on being called after onCreate.
		type = getArguments().getInt("type");
		id = getArguments().getLong("id");
	}

	@Override
	protected List<ListItemDepartModel> createListData() {
		return new ArrayList<ListItemDepartModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// Type 1 passes no id, so id is ignored. Example: type 2 with id 12 gives
		// DiseaseDepartListTask with params 12. Every other type, not only 3, goes to the hospital
		// task.
		switch (type) {
		case 1:
			return new DiseaseDepartListTask(getActivity(), this);
		case 2:
			return new DiseaseDepartListTask(getActivity(), this).setParams(id);
		default:
			return new HospitalDepartListTask(getActivity(), this).setParams(id);
		}
	}

	@Override
	protected FactoryAdapter<ListItemDepartModel> createAdapter(List<ListItemDepartModel> items) {
		return new DepartListAdapter(getActivity(), items);
	}

	/**
	 * The id parameter hides the field; the posted id comes from the model, not from either one.
	 */
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			ListItemDepartModel model = (ListItemDepartModel) l.getItemAtPosition(position);
			BusProvider.getInstance().post(new DepartEvent(model.id, model.name));
		}
	}
}
