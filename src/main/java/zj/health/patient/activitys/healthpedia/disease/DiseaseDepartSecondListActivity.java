/*
 * Second department screen. It shows DepartClassFragment with arguments 2 and the department id it
 * was opened with, and sends DepartEvent clicks on to DiseaseByDepartActivity. class_id and
 * class_name come from the launching intent on first creation and from the saved Bundle after
 * recreation. onCreate uses them for both the header title and the fragment, so init must run
 * before either.
 */
package zj.health.patient.activitys.healthpedia.disease;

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
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.DepartClassFragment;

/**
 * 疾病二级科室分类
 */
public class DiseaseDepartSecondListActivity extends BaseFragmentActivity {

    private HeaderView headerView;

    long class_id;
    String class_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // Must precede the title and fragment creation, since both read the fields it fills.
        init(savedInstanceState);
        headerView = new HeaderView(this);
        headerView.setTitle(class_name);
        Fragment newFragment = DepartClassFragment.newInstance(2,class_id);
        replace(newFragment,false);
    }

    private void init(Bundle savedInstanceState){
        if(savedInstanceState == null){
            // Without a class_id extra the id defaults to 0; without class_name the field stays
            // null.
            class_id = getIntent().getLongExtra("class_id",0);
            class_name = getIntent().getStringExtra("class_name");
        }else{
            // Restores class_id and class_name through the Icicle helper, whose keys differ from
            // the intent extra names.
            Bundles.restoreInstanceState(this,savedInstanceState);
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving after the base class state lets the next onCreate restore these fields instead of
        // rereading the intent.
        Bundles.saveInstanceState(this,outState);
    }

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
        // Paired with the unregister in onPause, so DepartEvent handling happens only while this
        // screen is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(DepartEvent event){
        Intent intent = new Intent(this,DiseaseByDepartActivity.class);
        intent.putExtra("class_id",event.id);
        intent.putExtra("class_name",event.name);
        startActivity(intent);
    }
}
