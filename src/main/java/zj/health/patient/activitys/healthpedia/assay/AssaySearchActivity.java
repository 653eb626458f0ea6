/*
 * Runs a search over assays. The keyword arrives in the "keyword" extra or in saved state, and it
 * seeds both an AssaySearchFragment and the search box. Each later search from the box is pushed
 * into the existing fragment and its loader, which then reload, rather than opening a new screen.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.assay.task.AssaySearchListTask;

public class AssaySearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    private static final String KEYWORD = "keyword";
    private CustomSearchView searchView;
    private AssaySearchFragment fragment;
    String keywrod;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        // init fills keywrod before initUI and setText read it.
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(R.string.assay_search_title);
        searchView=new CustomSearchView(this);
        searchView.setText(keywrod).setEmpty(R.string.assay_search_tip)
        .setHint(R.string.assay_search_tip).setOnSearchListener(this);
    }

    private void init(Bundle savedInstanceState) {
        if(savedInstanceState==null){
            keywrod=getIntent().getStringExtra(KEYWORD);
        }else{
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void initUI() {
        // The field keeps this fragment so that search can reach it later. After recreation, a new
        // instance replaces the restored one in list_container.
        fragment = AssaySearchFragment.newInstance(keywrod);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment)
                .commit();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void search(String text) {
        // The same text again causes no reload. keywrod is null when the extra was missing, so the
        // search text (never null) makes the comparison.
        if(fragment!=null && !text.equals(keywrod)){
            keywrod=text;
            // The fragment's own copy is updated so that its saved state uses the new text. The
            // loader already built by createLoader still holds the old text, which is why it is
            // cast and given setParams next.
            fragment.setKeyword(keywrod);
            ((AssaySearchListTask)fragment.getLoader()).setParams(keywrod);
            // forceRefresh comes last so that the reload runs with the new keyword.
            fragment.forceRefresh();
        }
    }

    @Override
    public boolean verify(String text) {
        return true;
    }
}
