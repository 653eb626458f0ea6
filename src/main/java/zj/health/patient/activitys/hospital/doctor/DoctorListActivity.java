/*
 * Lists the doctors of one department. The department id and name arrive as extras or from saved
 * state; the name becomes the header title and the id is passed to a DoctorListFragment in
 * list_container. While resumed the activity is registered on the shared bus. A DoctorEvent
 * received then opens DoctorDetailActivity with the event's id and name.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.qingdao.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DoctorEvent;

public class DoctorListActivity extends BaseFragmentActivity {
    private HeaderView headerView;
    /**
     * Package-private so the state helper in the same package can read and write these fields.
     */
    long class_id;
    String class_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // init must run before the header and the fragment are built, since both read class_id and
        // class_name.
        init(savedInstanceState);
        headerView = new HeaderView(this);
        headerView.setTitle(class_name);
        Fragment doctorListFragment = DoctorListFragment.newInstance(1, class_id);
        // false keeps this first fragment off the back stack, so Back leaves the activity instead
        // of emptying the container.
        replace(doctorListFragment, false);
    }

    private void init(Bundle savedInstanceState) {

        if (savedInstanceState == null) {
            // A missing class_id extra yields 0, and a missing class_name yields null.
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


    private void replace(Fragment f, boolean isBack) {
        FragmentManager fmgr = getSupportFragmentManager();
        FragmentTransaction ft = fmgr.beginTransaction();
        ft.replace(R.id.list_container, f);
        if (isBack)
            ft.addToBackStack(null);
        ft.commit();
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

    @Subscribe
    public void onItemOnClick(DoctorEvent e) {
        Intent it = new Intent(this, DoctorDetailActivity.class);
        it.putExtra("class_id", e.id);
        it.putExtra("class_name", e.name);
        startActivity(it);
    }

}
