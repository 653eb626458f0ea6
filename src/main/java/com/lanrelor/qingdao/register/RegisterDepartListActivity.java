/*
 * Hosts a searchable department list for one hospital and opens the outpatient list when a
 * department is picked. The hospital code is restored through BI and passed to DepartListFragment
 * along with a CustomSearchView. The same code is reused as "hospital_contrast_id" when a
 * RegisterDepartEvent arrives on the bus.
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

/**
 * 科室列表 可搜索
 *
 */
public class RegisterDepartListActivity extends BaseFragmentActivity {

    @InjectExtra("code")
    String code;

    private DepartListFragment f;

    private HeaderView headerView;
    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        headerView = new HeaderView(this);
        headerView.setTitle(R.string.disease_detail_class_name);
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(true).setHint(R.string.register_search_depart);
        // code must already be set here, since the fragment is built from it.
        f = DepartListFragment.newInstance(code);
        f.setSearchView(searchView);
        // false keeps this first fragment off the back stack, so Back leaves the activity instead
        // of showing an empty container.
        replace(f, false);
    }

    private void replace(DepartListFragment f, boolean isBack) {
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
        // Registered only between onResume and onPause, so department events are handled only
        // while this screen is in front; the two calls must stay paired.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemClick(Events.RegisterDepartEvent event) {
        Intent intent = new Intent(this, RegisterOutpatientListActivity.class);
        intent.putExtra("dept_code", event.dept_code);
        intent.putExtra("dept_name", event.dept_name);
        intent.putExtra("hospital_contrast_id", code);
        startActivity(intent);
    }
}
