/*
 * Shows the second level of the assay lists. The class chosen one level up is read from the Intent
 * or from saved state, titles the header, and feeds an AssayListFragment. An AssayEvent posted
 * while this screen is in front opens AssayThridListActivity for the clicked entry.
 */
package zj.health.patient.activitys.healthpedia.assay;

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
import zj.health.patient.event.AssayEvent;

public class AssaySecondListActivity extends BaseFragmentActivity {
    long class_id;
    String  class_name;
    private HeaderView headerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // init comes first because the title and the fragment use class_id and class_name.
        init(savedInstanceState);
        headerView = new HeaderView(this);
        headerView.setTitle(class_name);
        Fragment newFragment;
        // The values 2 and class_id fill the same slots that the category screen fills with 1 and
        // 0.
        newFragment = AssayListFragment.newInstance(2, class_id);
        // Passing false keeps this transaction off the back stack, so Back leaves the activity
        // instead of first emptying list_container.
        replace(newFragment,false);
        
    }

    private void init(Bundle savedInstanceState) {
        if(savedInstanceState==null){
            Intent i=getIntent();
            class_id=i.getLongExtra("class_id",0);
            class_name=i.getStringExtra("class_name");
        }else{
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
    /**
     * Swaps f into list_container; isBack decides whether Back undoes the swap.
     */
    private void replace(Fragment f,boolean isBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);
        if (isBack)
            ft.addToBackStack(null);
        ft.commit();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Register and unregister are paired in onResume and onPause. Only the screen on top
        // handles AssayEvent, and the bus never sees this object registered twice or unregistered
        // when it is absent.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }
    @Subscribe
    public void onItemOnClick(AssayEvent e){
        Intent i=new Intent(this,AssayThridListActivity.class);
        i.putExtra("class_id", e.id);
        i.putExtra("class_name", e.name);
        startActivity(i);
        
    }
}
