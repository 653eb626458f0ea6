package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

import zj.health.patient.activitys.healthpedia.disease.task.DiseaseByBodyTask;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Paged list of the diseases of one body part; a tap opens the disease's detail.
 */
public class DiseaseByBodyFragment extends DiseaseByDepartFragment {

	public static DiseaseByBodyFragment newInstance(long classId) {
		DiseaseByBodyFragment f = new DiseaseByBodyFragment();
		Bundle b = new Bundle();
		b.putLong("class_id", classId);
		f.setArguments(b);
		return f;
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// The inherited onCreate fills classId from the same "class_id" argument. Only the request
		// differs.
		return new DiseaseByBodyTask(getActivity(), this).setParams(classId);
	}
}
