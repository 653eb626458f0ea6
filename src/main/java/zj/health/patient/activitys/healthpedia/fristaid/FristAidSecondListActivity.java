/*
 * Shows the second-level first-aid list for one class chosen on the first-level screen. The class
 * id and name come from the Intent on first creation and from saved state afterwards. The name
 * titles the header, and the id is passed to the list fragment. A FristAidEvent received while
 * resumed opens FristAidDetailActivity with the event's id and name, under the same extra keys
 * this activity reads.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.qingdao.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.FristAidEvent;

public class FristAidSecondListActivity extends BaseFragmentActivity {
    private HeaderView headerView;
    long class_id;
    String class_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // Runs before the header and fragment are created, because both use the fields it fills.
        init(savedInstanceState);
        headerView = new HeaderView(this);
        headerView.setTitle(class_name);

        // On recreation the fragment manager can already hold a restored fragment in the
        // container; this replace still swaps in a fresh one.
        Fragment newFragment = FristAidFragment.newInstance(2, class_id);
        replace(newFragment, false);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A missing extra yields class id 0.
            this.class_id = getIntent().getLongExtra("class_id", 0);
            this.class_name = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    //参数判断是否添加到后退栈里
    private void replace(Fragment fragment, boolean isBack) {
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
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(FristAidEvent event) {
        // The detail activity reads these same two keys in its own init.
        Intent intent = new Intent(this, FristAidDetailActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
