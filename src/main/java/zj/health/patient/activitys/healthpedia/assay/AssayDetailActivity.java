/*
 * Shows the detail screen for one assay entry. The id and name come from the launching Intent on
 * first start, or from Icepick-saved state after recreation. The name becomes the header title,
 * and the id goes to a DetailFragment placed in list_container.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

public class AssayDetailActivity extends BaseFragmentActivity {
    private static final String CLASS_ID = "class_id";
	private static final String CLASS_NAME = "class_name";
	long id;
	String name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // init must run before initUI and the title call, because both read id and name.
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(name);
    }
    private void init(Bundle savedInstanceState) {
        if(savedInstanceState==null){
            // If an extra is missing, id stays at 0 and the title gets a null name.
            id=getIntent().getLongExtra(CLASS_ID, 0);
            name=getIntent().getStringExtra(CLASS_NAME);
        }else{
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }
    private void initUI() {
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, 
                DetailFragment.newInstance(id, 3)).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores id and name so that init can restore them after recreation without reading the
        // Intent.
        Bundles.saveInstanceState(this, outState);
    }
}
