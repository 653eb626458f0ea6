/*
 * Hosts the call-number list. It titles the header, takes the name and treadcard extras from the
 * starting intent, and puts a CallNumberFragment built from them into list_container.
 */
package com.lanrelor.qingdao.call;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Subscribe;
import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.FristAidEvent;

public class CallNumberListActivity extends BaseFragmentActivity {

    private HeaderView headerView;
    String treadcard;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);

        headerView = new HeaderView(this);
        headerView.setTitle(R.string.register_note_submit_2);
        name=getIntent().getStringExtra("name");
        treadcard=getIntent().getStringExtra("treadcard");
        // Mind the argument order: newInstance takes the card first, then the name.
        Fragment newFragment = CallNumberFragment.newInstance(treadcard, name);
        replace(newFragment, false);

    }

    private void replace(Fragment f, boolean isBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);
        // onCreate passes false, so the first fragment is not put on the back stack and Back
        // leaves the activity instead of showing an empty container.
        if (isBack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    @Subscribe
    public void onItemOnClick(FristAidEvent event) {
    }

}
