/*
 * Serves as the entry screen of the assay section. It shows a top-level list through
 * AssayListFragment and sends typed text to AssaySearchActivity. While it is in the foreground, it
 * also turns AssayEvent bus posts into a move to AssaySecondListActivity.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.lanrelor.qingdao.R;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.AssayEvent;

public class AssayCategoryActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    private CustomSearchView searchView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        new HeaderView(this).setTitle(R.string.assay_categroy_title);
        searchView=new CustomSearchView(this);
        // setEmpty and setHint use the same tip string, and the setters chain.
        searchView.setEmpty(R.string.assay_search_tip)
        .setOnSearchListener(this).setHint(R.string.assay_search_tip);
        initUI();
    }
    private void initUI() {
        // The arguments 1 and 0 go into the same slots that AssaySecondListActivity fills with 2
        // and the chosen class id.
        AssayListFragment fragment = AssayListFragment.newInstance(1,0);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment)
        .commit();
    }

    @Override
    public void search(String text) {
        Intent i=new Intent(this,AssaySearchActivity.class);
        // The "keyword" key must match the extra that AssaySearchActivity.init reads.
        i.putExtra("keyword", text);
        startActivity(i);
    }

    @Override
    public boolean verify(String text) {
        return true;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The second and third list screens subscribe to the same AssayEvent. Registering only
        // between onResume and onPause stops a screen in the background from also answering a
        // click meant for the screen on top.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }
    @Subscribe
    public void onItemOnClick(AssayEvent e){
        // Passes the clicked entry's id and name under class_id and class_name, the keys that
        // AssaySecondListActivity.init reads.
        Intent i=new Intent(this,AssaySecondListActivity.class);
        i.putExtra("class_id", e.id);
        i.putExtra("class_name", e.name);
        startActivity(i);
    }
}
