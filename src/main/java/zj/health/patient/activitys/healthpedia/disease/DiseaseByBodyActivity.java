/*
 * Shows the diseases for one body part. On first start init reads class_id and class_name from the
 * launching intent; after recreation it reads them from saved state through Icepick. onCreate then
 * titles the header with class_name and places DiseaseByBodyFragment.newInstance(class_id) in
 * list_container. onSaveInstanceState stores both fields so a recreated activity rebuilds the same
 * screen.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class DiseaseByBodyActivity extends BaseFragmentActivity {
    /**
     * Package-private so the state helper in this package can read and write it directly.
     */
    long class_id;

    String class_name;

    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // Must run before the header and fragment are built, since both use class_id and
        // class_name.
        init(savedInstanceState);
        headerView = new HeaderView(this);
        headerView.setTitle(class_name);
        Fragment newFragment = DiseaseByBodyFragment.newInstance(class_id);
        replace(newFragment, false);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A missing extra leaves class_id at 0 and class_name null.
            class_id = getIntent().getLongExtra("class_id", 0);
            class_name = getIntent().getStringExtra("class_name");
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
