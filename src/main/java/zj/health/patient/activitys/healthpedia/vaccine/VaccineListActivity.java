/*
 * Hosts the vaccine list for one scope and date and opens the detail screen for a tapped item.
 * onCreate reads scope, year, month and day from the intent or from saved state, then puts a
 * VaccineFragment built from them into list_container. While the activity is resumed it is
 * registered on the bus, where onItemOnClick turns each VaccineEvent into a VaccineDetailActivity
 * launch.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.qingdao.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.VaccineEvent;

/**
 * 预防接种列表
 */
public class VaccineListActivity extends BaseFragmentActivity {

    long scope;

    long year;

    long month;

    long day;

    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // Must come before newInstance below; each onCreate, including after recreation, commits a
        // fresh fragment built from the current fields.
        init(savedInstanceState);
        headerView = new HeaderView(this);
        headerView.setTitle(R.string.vaccine_search_title);
        Fragment newFragment = VaccineFragment.newInstance(scope, year, month, day);
        replace(newFragment, false);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent args = this.getIntent();
            if (args != null) {
                scope = args.getLongExtra("scope", 0);
                year = args.getLongExtra("year", 0);
                month = args.getLongExtra("month", 0);
                day = args.getLongExtra("day", 0);
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * With isBack false, as onCreate passes, the swap is not put on the back stack, so Back leaves
     * the activity instead of returning to an earlier fragment.
     */
    private void replace(Fragment f, boolean isBack) {
        FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction();
        ft.replace(R.id.list_container, f);
        if (isBack)
            ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration pairs with the unregister in onPause; events posted while paused do not
        // reach onItemOnClick.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(VaccineEvent event) {
        Intent intent = new Intent(this, VaccineDetailActivity.class);
        // These keys match the class_id and class_name constants that VaccineDetailActivity reads.
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
