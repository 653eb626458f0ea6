/*
 * Shows the body parts loaded by BodyListTask through the ItemListFragment hooks. createListData
 * gives the empty list, createLoader the task, and createAdapter a BodyListAdapter over the list.
 * A tap reads the model at that position and, while isUsable holds, posts its id and name as a
 * BodyEvent on the bus.
 */
package zj.health.patient.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.disease.task.BodyListTask;
import zj.health.patient.adapter.BodyListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.model.ListItemBodyModel;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The body parts in one list; a tap posts a BodyEvent for the screen in front. The type says
 * what the parts are chosen for (1: diseases), the only use so far.
 */
public class BodyFragment extends ItemListFragment<List<ListItemBodyModel>, ListItemBodyModel> {

	public static BodyFragment newInstance(int type) {
		BodyFragment f = new BodyFragment();
		Bundle b = new Bundle();
		// Kept in the fragment arguments, so it survives when the system re-creates the fragment.
		b.putInt("type", type);
		f.setArguments(b);
		return f;
	}

	@Override
	protected List<ListItemBodyModel> createListData() {
		return new ArrayList<ListItemBodyModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new BodyListTask(getActivity(), this);
	}

	@Override
	protected FactoryAdapter<ListItemBodyModel> createAdapter(List<ListItemBodyModel> items) {
		return new BodyListAdapter(getActivity(), items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			// getItemAtPosition counts header views, unlike a raw adapter index, so the cast
			// matches the tapped row.
			ListItemBodyModel model = (ListItemBodyModel) l.getItemAtPosition(position);
			BusProvider.getInstance().post(new BodyEvent(model.id, model.name));
		}
	}
}
