/*
 * Hosts the top-level first-aid list fragment and turns a FristAidEvent from the event bus into a
 * launch of FristAidSecondListActivity. The event's id and name travel as the class_id and
 * class_name extras. Bus registration lasts only from onResume to onPause.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Subscribe;
import com.lanrelor.qingdao.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.FristAidEvent;

public class FristAidFristListActivity extends BaseFragmentActivity {
    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        headerView = new HeaderView(this);
        headerView.setTitle(R.string.disease_frist_aid_title);
        // Created with arguments 1 and 0, where the second-level activity passes 2 and the chosen
        // class id.
        Fragment newFragment = FristAidFragment.newInstance(1, 0);
        // Passing false keeps this first fragment off the back stack, so Back leaves the activity
        // instead of popping to an empty container.
        replace(newFragment, false);
    }

    //参数判断是否添加到后退栈里
    private void replace(Fragment fragment, boolean isBack){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.list_container, fragment);
        //是否添加到后退栈里
        if (isBack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the resumed activity is registered, so an event posted while the second-level list
        // is in front reaches that activity and not this one.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(FristAidEvent event){
        Intent intent = new Intent(this, FristAidSecondListActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
