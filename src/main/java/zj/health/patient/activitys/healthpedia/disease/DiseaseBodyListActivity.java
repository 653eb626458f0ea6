/*
 * Shows a body-part list and opens the matching disease list when a part is picked. onCreate puts
 * BodyFragment.newInstance(1) into list_container and sets the header title. The activity is on
 * the Otto bus only between onResume and onPause, so BodyEvent posts reach onItemOnClick only
 * while it is in the foreground.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.lanrelor.qingdao.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.fragment.BodyFragment;

public class DiseaseBodyListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        initUI();
        new HeaderView(this).setTitle(R.string.disease_body_title);
    }

    private void initUI() {
        // Runs on every onCreate, including recreation, and replaces whatever fragment
        // list_container already holds.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, BodyFragment.newInstance(1)).commit();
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
    public void onItemOnClick(BodyEvent event) {
        Intent intent = new Intent(this, DiseaseByBodyActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
