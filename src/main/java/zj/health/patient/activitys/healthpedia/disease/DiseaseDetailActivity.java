/*
 * Shows the detail for one disease by placing a DetailFragment, built from id and the constant 2,
 * in list_container, and titles the header with name. id and name come from the class_id and
 * class_name intent extras on first creation, and are saved and restored through Icepick after
 * that.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

public class DiseaseDetailActivity extends BaseFragmentActivity {

    private static final String CLASS_ID = "class_id";
    private static final String CLASS_NAME = "class_name";

    long id;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // init must come before initUI and the header title, because both read id or name.
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(name);
    }

    private void init(Bundle savedInstanceState) {
        if(savedInstanceState == null){
            // A launch without class_id gives id 0, which is still passed on to DetailFragment.
            id = getIntent().getLongExtra(CLASS_ID, 0);
            name = getIntent().getStringExtra(CLASS_NAME);
        }else{
            Bundles.restoreInstanceState(this,savedInstanceState);
        }
    }

    private void initUI() {
        // Runs on every onCreate, including after recreation, and replaces whatever fragment the
        // container already held.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container,
                DetailFragment.newInstance(id,2)).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this,outState);
    }
}
