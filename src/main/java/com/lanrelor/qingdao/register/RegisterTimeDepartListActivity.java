/*
 * Hosts a searchable department list fragment built from code, which comes from the "code" extra
 * and is kept across recreation. While resumed, the activity listens on the event bus for
 * department picks. Each pick opens RegisterTimeDoctorActivity with the department code and name,
 * and passes code on as hospital_contrast_id.
 */
package com.lanrelor.qingdao.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.f2prateek.dart.InjectExtra;
import com.squareup.otto.Subscribe;
import com.lanrelor.qingdao.Events;
import com.lanrelor.qingdao.R;

import zj.health.patient.BI;
import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class RegisterTimeDepartListActivity extends BaseFragmentActivity {

    private CustomSearchView searchView;
    private HeaderView headerView;

    @InjectExtra("code")
    String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        headerView = new HeaderView(this);
        headerView.setTitle(R.string.disease_detail_class_name);
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(true)
                .setHint(R.string.register_search_depart);
        f = DepartTimeListFragment.newInstance(code);
        f.setSearchView(searchView);
        // The first fragment is not added to the back stack, so Back leaves the activity instead
        // of emptying the container.
        replace(f, false);
    }

    private DepartTimeListFragment f;

    /**
     * Swaps whatever sits in list_container for f. With isBack true the swap gets a back-stack
     * entry, so Back restores the previous fragment.
     */
    private void replace(DepartTimeListFragment f, boolean isBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);
        if (isBack)
            ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means events reach this activity only
        // while it is in the foreground, and each register is paired with one unregister.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemClick(Events.RegisterDepartEvent event) {
        Intent intent = new Intent(this, RegisterTimeDoctorActivity.class);
        intent.putExtra("dept_code", event.dept_code);
        intent.putExtra("dept_name", event.dept_name);
        intent.putExtra("hospital_contrast_id", code);
        startActivity(intent);
    }
}
