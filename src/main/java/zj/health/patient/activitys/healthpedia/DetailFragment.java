/*
 * Shows one healthpedia entry as a multi-type list. The entry id and a type code come in as
 * fragment arguments and are kept across recreation through Bundles. The type then chooses which
 * detail task loads the items, which DetailAdapter displays. newInstance packs the arguments, and
 * onCreate either unpacks them on first creation or restores the saved pair after recreation.
 */
package zj.health.patient.activitys.healthpedia;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.assay.task.AssayDetailTask;
import zj.health.patient.activitys.healthpedia.disease.task.DiseaseDetailTask;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineDetailTask;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineDetailTask;
import zj.health.patient.adapter.DetailAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ItemListMultiTypeFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class DetailFragment extends ItemListMultiTypeFragment<List<DetailModel>, DetailModel>{
	
    long id;
    int type;

	public static DetailFragment newInstance(long id, int type){
		DetailFragment f = new DetailFragment();
		Bundle b = new Bundle();
		b.putLong("id", id);
		b.putInt("type", type);
		f.setArguments(b);
		return f;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are read only on first creation; after recreation the values written by
		// onSaveInstanceState take their place.
		if(savedInstanceState == null){
			Bundle b = getArguments();
			if(b != null){
				id = b.getLong("id");
				type = b.getInt("type");
			}
		}else{
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}
	
	@Override
    public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      Bundles.saveInstanceState(this, outState);
    }

	@Override
	protected List<DetailModel> createListData() {
		return new ArrayList<DetailModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		ListPagerRequestListener listener = null;
		// type chooses the task: 1 medicine, 2 disease, 3 assay, 4 vaccine, each given id through
		// setClass. For example, newInstance(42, 2) gives a DiseaseDetailTask for id 42, and any
		// other type returns a null loader.
		switch(type){
		case 1:
			listener = new MedicineDetailTask(getActivity(), this).setClass(id);
			break;
		case 2:
			listener = new DiseaseDetailTask(getActivity(), this).setClass(id);
			break;
		case 3:
			listener = new AssayDetailTask(getActivity(), this).setClass(id);
			break;
		case 4:
			listener = new VaccineDetailTask(getActivity(), this).setClass(id);
			break;
		}
		return listener;
	}

	@Override
	public int getLoadingText() {
		return 0;
	}

	@Override
	protected MultiTypeFactoryAdapter<DetailModel> createAdapter(
			List<DetailModel> items) {
		return new DetailAdapter(getActivity(), items);
	}

}
