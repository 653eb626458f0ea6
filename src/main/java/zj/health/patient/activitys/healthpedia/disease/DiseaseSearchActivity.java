/*
 * Shows disease search results for a keyword in a DiseaseSearchFragment, below a search box
 * pre-filled with the same text. The keyword comes from the "keyword" extra on first creation and
 * from the saved Bundle after recreation. Because of this, init runs before initUI and before the
 * search box is filled. A new query updates the fragment's keyword, the loader's params and then
 * forces a refresh.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.disease.task.DiseaseSearchListTask;

public class DiseaseSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    private static final String KEYWORD = "keyword";

    String keywrod;

    private CustomSearchView searchView;
    private DiseaseSearchFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        // Must precede initUI and setText, which both use keywrod.
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(R.string.disease_search_title);
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(false).setText(keywrod).setHint(R.string.disease_search_tip).setOnSearchListener(this);
    }

    private void init(Bundle savedInstanceState){
        if(savedInstanceState == null){
            keywrod = getIntent().getStringExtra(KEYWORD);
        }else{
            Bundles.restoreInstanceState(this,savedInstanceState);
        }
    }

    private void initUI(){
        // A new fragment is built on each onCreate from the current keyword, so a restored keyword
        // produces a fragment for that same query.
        fragment = DiseaseSearchFragment.newInstance(keywrod);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container,fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this,outState);
    }

    @Override
    public void search(String text) {
        // Does nothing before initUI has created the fragment. A query equal to the current
        // keyword is also ignored, so repeating a search does not reload.
        if(fragment!=null){
            if(!text.equals(keywrod)){
                keywrod = text;
                fragment.setKeyword(text);
                ((DiseaseSearchListTask)fragment.getLoader()).setParams(text);
                fragment.forceRefresh();
            }
        }
    }

    @Override
    public boolean verify(String text) {
        return true;
    }
}
