/*
 * Hosts a drill-down list of medicine classes in R.id.list_container and keeps the header title in
 * step with the list shown. A MedicineEvent with flag 1 pushes a child list onto the back stack
 * and saves the old title on names, which works as a stack. Any other flag opens
 * MedicineDetailActivity instead. A MedicineDetachEvent pops the last saved title back into the
 * header. Events arrive only between onResume and onPause, while the activity is registered on the
 * bus.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.qingdao.R;

import java.util.ArrayList;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.MedicineDetachEvent;
import zj.health.patient.event.MedicineEvent;

public class MedicineClassListActivity extends BaseFragmentActivity {

    private HeaderView headerView;
    ArrayList<String> names;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.layout_list_fragment);
        headerView = new HeaderView(this);
        headerView.setTitle(R.string.medicine_class_title);
        if (savedInstanceState == null) {
            Fragment newFragment = MedicineClassListFragment.newInstance();
            // The root list is committed without a back stack entry, so Back from it leaves the
            // activity instead of emptying the container.
            replace(newFragment, false);
            names = new ArrayList<String>();
        } else {
            // The fragment manager brings back the shown list and its back stack; the titles come
            // back with them.
            Bundles.restoreInstanceState(this, savedInstanceState);
            headerView.setTitle(title);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the header text into title first, because the save helper reads the field, not
        // the header.
        title = headerView.getTitle();
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    private void replace(Fragment f, boolean isBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);
        if (isBack)
            ft.addToBackStack(null);
        ft.commit();
    }

    @Subscribe
    public void addFragment(MedicineEvent event) {
        if (event != null) {
            if (event.flag == 1) {
                Fragment newFragment = MedicineClassListFragment.newInstance(event.class_id, event.relation_id);
                replace(newFragment, true);
                // Pushes the title being left before showing the new one, so that detach can
                // restore it later. For example, with title A showing, a tap on B leaves names as
                // [A] and the header as B.
                names.add(headerView.getTitle());
                headerView.setTitle(event.name);
            } else {
                Intent intent = new Intent(MedicineClassListActivity.this, MedicineDetailActivity.class);
                intent.putExtra("class_id", event.class_id);
                intent.putExtra("class_name", event.name);
                startActivity(intent);
            }

        }
    }

    @Subscribe
    public void detach(MedicineDetachEvent detachEvent) {
        try {
            // An empty stack, as at the root, leaves the header unchanged.
            if (detachEvent != null && names.size() >= 1) {
                headerView.setTitle(names.remove(names.size() - 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
