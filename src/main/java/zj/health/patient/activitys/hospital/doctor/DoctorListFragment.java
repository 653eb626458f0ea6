/*
 * Shows a paged list of doctors for one class id through DoctorListTask, with its own empty text
 * and loading text. newInstance stores the class id in the arguments, onCreate reads it back, and
 * createLoader passes it to the task. A tap posts a DoctorEvent with the doctor's id and name on
 * the shared bus, leaving navigation to whatever is subscribed.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.qingdao.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.doctor.task.DoctorListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.event.DoctorEvent;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of the doctors of one department; a tap posts a DoctorEvent for the screen in front.
 */
public class DoctorListFragment extends PagedItemFragment<ListItemDoctor> {

	private long classId;

	/**
	 * classId goes into the fragment arguments so that it is restored when Android recreates the
	 * fragment.
	 */
	public static DoctorListFragment newInstance(int flag, long classId) {
		DoctorListFragment f = new DoctorListFragment();
		Bundle b = new Bundle();
		b.putLong("class_id", classId);
		f.setArguments(b);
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
		// This text is shown when the task returns no doctors.
		setEmptyText(R.string.doctor_list_nodata);
	}

	@Override
	protected List<ListItemDoctor> createListData() {
		return new ArrayList<ListItemDoctor>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new DoctorListTask(getActivity(), this).setParams(classId);
	}

	@Override
	protected FactoryAdapter<ListItemDoctor> createAdapter(List<ListItemDoctor> items) {
		return new ListItemDoctorAdapter(getActivity(), items);
	}

	@Override
	public int getLoadingText() {
		return R.string.doctor_load_more;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			// The row is read from the ListView at the clicked position, and the event is posted
			// only when isUsable returns true.
			ListItemDoctor model = (ListItemDoctor) l.getItemAtPosition(position);
			BusProvider.getInstance().post(new DoctorEvent(model.id, model.name));
		}
	}
}
