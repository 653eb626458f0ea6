/*
 * Lists the stored patient records and lets the user return one to the caller, delete one after a
 * confirm dialog, or open the form to add or edit a record. onCreate sets the layout and injects
 * views. onResume reloads every record from RegisterHistory storage and registers on the event
 * bus, and onPause unregisters. A long click keeps the pressed record in the item field, and the
 * dialog's onClick later reads it, so those two steps share that field.
 */
package com.lanrelor.qingdao.register;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.squareup.otto.Subscribe;
import com.lanrelor.qingdao.Events;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.adapter.RegisterHistoryAdapter;
import com.lanrelor.qingdao.db.RegisterHistory;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ViewUtils;

public class RegisterHistoryListActivity extends BaseActivity
        implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, DialogInterface.OnClickListener {

    @InjectView(R.id.list_view)
    ListView listview;

    @InjectView(R.id.emptyview)
    TextView emptyView;

    @InjectView(R.id.submit)
    Button submit;

    /**
     * Backing list shared with the adapter; it is refilled in place so the adapter sees changes
     * once notifyDataSetChanged runs.
     */
    private ArrayList<RegisterHistory> items;
    private RegisterHistoryAdapter adapter;
    /**
     * Record picked by the last long click, read when the delete dialog is confirmed.
     */
    private RegisterHistory item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        new HeaderView(this).setTitle(R.string.layout_register_patient_users);
        ViewUtils.setGone(findViewById(R.id.list_bottom_view), false);
        ViewUtils.setGone(findViewById(R.id.list_empty_view), false);
        // Injection must come before the listener and text calls below, because listview and
        // submit are null until then.
        Views.inject(this);
        listview.setOnItemClickListener(this);
        listview.setOnItemLongClickListener(this);
        submit.setText(R.string.register_history_add);
    }

    @OnClick(R.id.submit)
    public void submit() {
        startActivity(new Intent(this, RegisterHistoryPatientInfoActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up records that the patient info screen saved before it
        // finished.
        initLocal();
        // Registered only while resumed, so edit events posted while this screen is paused are not
        // delivered to it.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    private void initLocal() {
        // The first call builds the list, adapter and empty view; later calls clear and refill the
        // same list so the adapter's reference stays valid.
        if (items == null) {
            items = new ArrayList<>();
            List<RegisterHistory> list = RegisterHistory.queryAll(this);
            // A null result is treated as no records, and the list view then shows emptyView.
            if (list != null)
                items.addAll(list);
            adapter = new RegisterHistoryAdapter(this, items);
            listview.setEmptyView(emptyView);
            listview.setAdapter(adapter);
        } else {
            items.clear();
            List<RegisterHistory> list = RegisterHistory.queryAll(this);
            if (list != null)
                items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the edit form with the event's record as the "item" extra, which the form reads when
     * it starts without saved state.
     */
    @Subscribe
    public void edit(Events.RegisterPersionEvent event) {
        startActivity(new Intent(this, RegisterHistoryPatientInfoActivity.class).putExtra("item", event.item));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RegisterHistory item = (RegisterHistory) listview.getItemAtPosition(position);
        // Hands the tapped record back to the calling activity under result code 1003 and the
        // "item" extra, then closes this screen.
        setResult(1003, new Intent().putExtra("item", item));
        finish();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent,
                                   View view, int position, long id) {
        item = (RegisterHistory) listview.getItemAtPosition(position);
        // Returning false when the position holds no record leaves the long click unhandled, so no
        // dialog opens.
        if (item == null) {
            return false;
        }
        // This activity is passed for both arguments and implements
        // DialogInterface.OnClickListener; the dialog's answer is handled in onClick below.
        UIHelper.delete(this, this).show();
        return true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button deletes. The record is removed from storage, then from the
        // shown list, and then the adapter refreshes.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            RegisterHistory.delete(this, item);
            items.remove(item);
            adapter.notifyDataSetChanged();
        }
    }
}
