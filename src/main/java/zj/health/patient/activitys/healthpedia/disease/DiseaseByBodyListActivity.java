/*
 * Shows a MedicineTopListFragment for one id, with the header titled by name. On first start init
 * reads "id" and "name" from the launching intent; after recreation it restores them from saved
 * state through Icepick. onSaveInstanceState writes both fields back, so the recreated activity
 * builds the fragment with the same id.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineTopListFragment;

public class DiseaseByBodyListActivity extends BaseFragmentActivity {

    /**
     * Package-private so the state helper in this package can read and write it directly.
     */
    long id;

    String name;

    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // Must run before the header and fragment are built, since both read id and name.
        init(savedInstanceState);

        headerView = new HeaderView(this);
        headerView.setTitle(name);

        Fragment newFragment = MedicineTopListFragment.newInstance(id);
        replace(newFragment, false);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A missing extra leaves id at 0 and name null.
            id = getIntent().getLongExtra("id", 0);
            name = getIntent().getStringExtra("name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * With isBack true the swap would go on the back stack; onCreate passes false, so Back does
     * not return to an earlier fragment.
     */
    private void replace(Fragment f, boolean isBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);
        if (isBack) ft.addToBackStack(null);
        ft.commit();
    }
}
