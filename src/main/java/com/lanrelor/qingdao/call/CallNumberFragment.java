/*
 * Pages in call-number entries for a given trmt_card and name pair. newInstance stores both values
 * as arguments. onCreate reads them back on a fresh start or restores them from saved state after
 * recreation, and onSaveInstanceState persists them again. createLoader hands the pair to a
 * CallNumberListTask, while createListData and createAdapter supply the empty backing list and the
 * ListItemCallNumberAdapter that displays it.
 */
package com.lanrelor.qingdao.call;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.adapter.ListItemCallNumberAdapter;
import com.lanrelor.qingdao.call.task.CallNumberListTask;
import com.lanrelor.qingdao.model.ListItemCallNumberModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemRefreshFragment;

public class CallNumberFragment extends PagedItemRefreshFragment<ListItemCallNumberModel>{
    String trmt_card;
    String name;

    public static CallNumberFragment newInstance(String trmt_card,String name) {
        CallNumberFragment f = new CallNumberFragment();
        Bundle args = new Bundle();
        args.putString("trmt_card", trmt_card);
        args.putString("name", name);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over arguments, which are read only on first creation. A
        // null arguments Bundle leaves both fields null, so the loader would then receive nulls.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                trmt_card = args.getString("trmt_card");
                name = args.getString("name");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.list_no_data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemCallNumberModel> createListData() {
        return new ArrayList<ListItemCallNumberModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new CallNumberListTask(getActivity(), this).setParams(trmt_card,name);
    }

    /**
     * Rows are display-only; a tap does nothing.
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        //no op
    }

    @Override
    protected FactoryAdapter<ListItemCallNumberModel> createAdapter(List<ListItemCallNumberModel> items) {
        return new ListItemCallNumberAdapter(getActivity(), items);
    }
}
