/*
 * Shows the detail page of one medicine. The id and name come from the "class_id" and "class_name"
 * extras on first start, or from saved state after that. A DetailFragment for that id then fills
 * R.id.list_container, and the name becomes the header title.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

public class MedicineDetailActivity extends BaseFragmentActivity {

    private static final String CLASS_ID = "class_id";
    private static final String CLASS_NAME = "class_name";
    long id;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // init must run first, because initUI and the header both read id and name.
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(name);

    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // An intent without these extras gives id 0 and name null.
            id = getIntent().getLongExtra(CLASS_ID, 0);
            name = getIntent().getStringExtra(CLASS_NAME);

        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void initUI() {
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, DetailFragment.newInstance(id, 1)).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
