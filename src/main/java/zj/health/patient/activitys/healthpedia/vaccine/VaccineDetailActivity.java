/*
 * Detail screen for one vaccination entry: it takes an id and a name, shows a DetailFragment for
 * that id and puts the name in the header. On first launch both come from the intent extras
 * class_id and class_name, which VaccineListActivity sends. After recreation, Icepick restores
 * them from the saved state.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

/**
 * 预防接种知识详情
 */
public class VaccineDetailActivity extends BaseFragmentActivity {

    /**
     * Package-private so the Icicle helper can read and write them.
     */
    long id;
    String name;
    private static final String CLASS_ID = "class_id";
    private static final String CLASS_NAME = "class_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // Must run before initUI() and the header, which both use id and name; a missing class_id
        // gives id 0.
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(name);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            id = this.getIntent().getLongExtra(CLASS_ID, 0);
            name = this.getIntent().getStringExtra(CLASS_NAME);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void initUI() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.list_container,
                        DetailFragment.newInstance(id, 4))
                .commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
