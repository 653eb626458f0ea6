/*
 * Shows the department list screen: a header, a search box and a department fragment placed in
 * list_container. Submitted search text opens DoctorSearchActivity under the "keyword" extra,
 * which that activity reads on its first creation. The activity listens on the shared bus only
 * between onResume and onPause. A DepartEvent received in that window opens DoctorListActivity
 * with the event's id and name.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.lanrelor.qingdao.R;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.DepartClassFragment;

public class DepartmentListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        new HeaderView(this).setTitle(R.string.depart_list_title).setHome();
        searchView = new CustomSearchView(this);
        searchView.setEmpty(R.string.doctor_search_tip).setOnSearchListener(this).setHint(R.string.doctor_search_tip);
        // initUI runs on every onCreate, so after recreation a new fragment replaces whatever
        // list_container already holds.
        initUI();
    }

    private void initUI() {
        DepartClassFragment fragment = DepartClassFragment.newInstance(3, 1114L);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
    }

    @Override
    public void search(String text) {
        Intent it = new Intent(this, DoctorSearchActivity.class);
        it.putExtra("keyword", text);
        startActivity(it);
    }

    @Override
    public boolean verify(String text) {
        // Returns true for any text, including an empty string.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means DepartEvents only arrive between
        // resume and pause.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(DepartEvent e) {
        Intent it = new Intent(this, DoctorListActivity.class);
        it.putExtra("class_id", e.id);
        it.putExtra("class_name", e.name);
        startActivity(it);
    }
}
