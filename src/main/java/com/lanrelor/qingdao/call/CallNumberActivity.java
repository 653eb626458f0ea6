/*
 * Shows a department's call-number list. onCreate restores saved state, sets the layout, titles
 * the header with dept_name and starts a CallNumberList2Task for dept_code and dept_name.
 * loadResId and contentResId name the loading and content views for the base class. show hides the
 * empty text, dismiss brings it back for any result code other than 200, and onLoadFinish puts the
 * loaded items into a ListItemCallNumber2Adapter.
 */
package com.lanrelor.qingdao.call;

import android.os.Bundle;
import android.os.Message;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.f2prateek.dart.InjectExtra;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.adapter.ListItemCallNumber2Adapter;
import com.lanrelor.qingdao.call.task.CallNumberList2Task;
import com.lanrelor.qingdao.model.ListItemCallModel;

import java.util.ArrayList;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ViewUtils;

public class CallNumberActivity extends BaseLoadViewActivity<ArrayList<ListItemCallModel>> {
    @InjectView(R.id.list_view)
    ListView listview;
    @InjectExtra("dept_code")
    String dept_code;
    @InjectExtra("dept_name")
    String dept_name;
    private ListItemCallNumber2Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        ViewUtils.setGone(findViewById(R.id.list_empty_view), false);
        // Injection must follow setContentView, because the views it looks up, empty among them,
        // exist only once the layout is set.
        Views.inject(this);

        empty.setText(R.string.list_no_data);
        new HeaderView(this).setTitle(dept_name);

        new CallNumberList2Task(this, this)
                .setParams(dept_code, dept_name)
                .requestIndex();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @InjectView(R.id.emptyview)
    TextView empty;

    @Override
    public void show() {
        super.show();
        ViewUtils.setGone(empty, true);
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        // Example: a msg.what of 200 keeps the empty text hidden, while 500 or any other code
        // makes it visible.
        if (msg.what != 200) {
            ViewUtils.setGone(empty, false);
        }
    }

    @Override
    protected int loadResId() {
        return R.id.listview_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.list_view;
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemCallModel> t) {
        adapter = new ListItemCallNumber2Adapter(this, t);
        listview.setAdapter(adapter);
        // With an empty view set, the list view shows the empty text in place of the list whenever
        // the adapter has no items.
        listview.setEmptyView(empty);
    }

}
