/*
 * Hosts DepartClassFragment in list_container as the first department screen, created with
 * arguments 1 and 0. It reacts to DepartEvent objects on the shared Otto bus by opening
 * DiseaseDepartSecondListActivity with the event's id and name. Events reach it only between
 * onResume and onPause, while it is registered.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Subscribe;
import com.lanrelor.qingdao.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.DepartClassFragment;

/**
 * 分科
 */
public class DiseaseDepartFristListActivity extends BaseFragmentActivity {

    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        headerView = new HeaderView(this);
        headerView.setTitle(R.string.disease_depart_title);
        Fragment newFragment = DepartClassFragment.newInstance(1,0L);
        replace(newFragment,false);
    }

    /**
     * onCreate passes isBack false, so the transaction skips the back stack. Back then leaves the
     * activity instead of popping back to an empty container.
     */
    private void replace(Fragment f, boolean isBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);
        if(isBack){
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps the subscription to the
        // visible period. The two calls must stay paired.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(DepartEvent event){
        Intent intent = new Intent(this,DiseaseDepartSecondListActivity.class);
        intent.putExtra("class_id",event.id);
        intent.putExtra("class_name",event.name);
        startActivity(intent);
    }
}
