/*
 * Shows a paged list of history entries, loaded by ListUserOutHistoryTask and drawn by
 * ListItemBookHistoryAdapter, and opens a detail screen when a row is tapped. The type given to
 * newInstance travels in the arguments and is written to the saved-state bundle so it survives
 * recreation. That type decides which detail screen a tap opens.
 */
package com.lanrelor.qingdao.out;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.f2prateek.dart.InjectExtra;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.adapter.ListItemBookHistoryAdapter;
import com.lanrelor.qingdao.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.qingdao.out.task.ListUserOutHistoryTask;
import com.lanrelor.qingdao.user.UserRegisterDetailActivity;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BI;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class UserOutHistoryFragment extends PagedItemFragment<ListItemRegisterBookHistoryModel> {
    public static UserOutHistoryFragment newInstance(int type) {
        UserOutHistoryFragment f = new UserOutHistoryFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    @InjectExtra("type")
    int type;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.register_out_list_empty);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills type from the arguments, then from the saved state after a recreation.
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemRegisterBookHistoryModel> createListData() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListUserOutHistoryTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<ListItemRegisterBookHistoryModel> createAdapter(List<ListItemRegisterBookHistoryModel> data) {
        return new ListItemBookHistoryAdapter(getActivity(), data);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Taps do nothing when isUsable() returns false.
        if (isUsable()) {
            ListItemRegisterBookHistoryModel item = (ListItemRegisterBookHistoryModel) l.getItemAtPosition(position);
            // Type 1 opens UserRegisterDetailActivity with the row's id; any other value opens
            // UserOutRegisterDetailActivity, which requires both the "order_id" and "position"
            // extras and throws at injection if either is missing.
            if (type == 1) {
                startActivity(new Intent(getActivity(), UserRegisterDetailActivity.class).putExtra("id", item.id));
                return;
            }
            Intent intent = new Intent(getActivity(), UserOutRegisterDetailActivity.class);
            intent.putExtra("order_id", item.order_id);
            // position is the tapped row index, e.g. 3 for the fourth row.
            intent.putExtra("position", position);
            startActivity(intent);
        }
    }

}
