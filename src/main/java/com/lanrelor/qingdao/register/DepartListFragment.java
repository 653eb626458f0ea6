/*
 * Lists the departments for a given code and, when one is tapped, posts a RegisterDepartEvent
 * carrying its name and code on the shared bus. createListData, createLoader and createAdapter are
 * overrides of ItemListFragment hooks. The loader is a ListRegisterDepartTask keyed by code, and
 * the adapter's filter is handed to an optional search view. code starts from the "code" argument
 * set in newInstance and is saved and restored across recreation.
 */
package com.lanrelor.qingdao.register;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.f2prateek.dart.InjectExtra;
import com.lanrelor.qingdao.Events;
import com.lanrelor.qingdao.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.qingdao.model.ListItemRegisterDepartModel;
import com.lanrelor.qingdao.register.task.ListRegisterDepartTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BI;
import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 *  类描述：普通门诊列表<br>
 */
public class DepartListFragment extends ItemListFragment<List<ListItemRegisterDepartModel>, ListItemRegisterDepartModel> {

    @InjectExtra("code") String code;
    private CustomSearchView searchView;

    public static DepartListFragment newInstance(String code) {
        DepartListFragment f = new DepartListFragment();
        Bundle args = new Bundle();
        args.putString("code", code);
        f.setArguments(args);
        return f;
    }

    /**
     * Must be called before createAdapter runs; a search view set afterwards is stored but never
     * receives the filter.
     */
    public void setSearchView(CustomSearchView searchView){
        this.searchView = searchView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemRegisterDepartModel> createListData() {
        return new ArrayList<ListItemRegisterDepartModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Reads code when the loader is built, so code must already be set at that point.
        return new ListRegisterDepartTask(getActivity(),this).setParams(code);
    }

    @Override
    public int getLoadingText() {
        return 0;
    }

    @Override
    protected FactoryAdapter<ListItemRegisterDepartModel> createAdapter(List<ListItemRegisterDepartModel> items) {
        // The adapter wraps the same list instance the fragment passes in.
        ListItemRegisterDapartListAdapter adapter = new ListItemRegisterDapartListAdapter(getActivity(), items);
        if (searchView != null) {
            searchView.setFilter(adapter.getFilter());
        }
        return adapter;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            // The item is read through the ListView at the clicked position and cast to the model
            // type.
            ListItemRegisterDepartModel model = (ListItemRegisterDepartModel) l.getItemAtPosition(position);

            // 发送科室选择事件
            Events.RegisterDepartEvent departEvent = new Events.RegisterDepartEvent(model.dept_name, model.dept_code);
            // Subscribers on the bus receive the chosen department's name and code; this fragment
            // does not navigate anywhere itself.
            BusProvider.getInstance().post(departEvent);
        }
    }
}
