/*
 * Shows one of two levels of a medicine category list, chosen by class_id. A class_id of -1 means
 * the first level; any other value names a category whose second level is shown. class_id comes
 * from the arguments on first creation and from saved state afterwards. createLoader picks the
 * task for that level, and onListItemClick picks the next screen: a first-level tap opens the
 * second-level activity and a second-level tap opens the detail screen.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.medicine.task.MedicineTopListTask;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineTopSecondListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineListAdapter;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class MedicineTopListFragment extends
        PagedItemFragment<ListItemMedicineModel> {

    /**
     * -1 is the marker for the first level, and both createLoader and onListItemClick test for it.
     */
    long class_id;

    public static MedicineTopListFragment newInstance(long class_id) {
        MedicineTopListFragment instance = new MedicineTopListFragment();

        Bundle bundle = new Bundle();
        bundle.putLong("class_id", class_id);
        instance.setArguments(bundle);

        return instance;
    }

    /**
     * No arguments are set, and onCreate turns that into class_id -1.
     */
    public static MedicineTopListFragment newInstance() {
        MedicineTopListFragment instance = new MedicineTopListFragment();

        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle == null) {
                class_id = -1;
            } else {
                // A bundle that lacks the key also falls back to -1.
                class_id = bundle.getLong("class_id", -1);
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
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
        // Example: class_id -1 builds a MedicineTopListTask with no parameters, while class_id 12
        // builds a MedicineTopSecondListTask and passes 12 through setParams.
        return class_id == -1 ? new MedicineTopListTask(getActivity(), this)
                : new MedicineTopSecondListTask(getActivity(), this)
                        .setParams(class_id);
    }

    @Override
    protected FactoryAdapter<ListItemMedicineModel> createAdapter(
            List<ListItemMedicineModel> list) {
        return new MedicineListAdapter(getActivity(), list);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemMedicineModel item = (ListItemMedicineModel) l
                    .getItemAtPosition(position);
            Intent intent = new Intent();
            // The tapped item's id becomes the next screen's class_id.
            // MedicineTopSecondListActivity passes that id back into this fragment, so the
            // second-level instance has a value other than -1.
            if (class_id == -1) {
                intent.setClass(getActivity(),
                        MedicineTopSecondListActivity.class);
            } else {
                intent.setClass(getActivity(),
                        MedicineDetailActivity.class);
            }
            intent.putExtra("class_id", item.id);
            intent.putExtra("class_name", item.name);
            startActivity(intent);
        }
    }
}
