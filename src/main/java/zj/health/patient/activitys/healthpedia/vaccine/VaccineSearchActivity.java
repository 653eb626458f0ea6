/*
 * Runs a vaccine search screen. The start keyword comes from the launching intent or from saved
 * state and goes to a VaccineSearchFragment that lists the results. Each later search from the
 * CustomSearchView updates the keyword and reloads that fragment. init must run before initUI and
 * before the search view is set up, since both read keywrod.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineSearchListTask;

public class VaccineSearchActivity extends BaseFragmentActivity implements zj.health.patient.CustomSearchView.OnSearchListener {
    String keywrod;
    private static final String KEYWORD = "keyword";
    private CustomSearchView searchView;
    private VaccineSearchFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(R.string.vaccine_search_title);

        searchView = new CustomSearchView(this);
        searchView.setText(keywrod)
                .setEmpty(R.string.vaccine_search_tip)
                .setHint(R.string.vaccine_search_tip)
                .setOnSearchListener(this);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            keywrod = getIntent().getStringExtra(KEYWORD);
        } else {
            // On recreation the keyword is read from the saved bundle instead, so a term searched
            // after launch replaces the one the intent carried.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void initUI() {
        fragment = VaccineSearchFragment.newInstance(keywrod);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void search(String query) {
        // A repeat of the current keyword does nothing. Otherwise keywrod, the fragment's keyword
        // and its loader's params all take the new term before forceRefresh.
        if (fragment != null && !query.equals(keywrod)) {
            keywrod = query;
            fragment.setKeyword(query);
            ((VaccineSearchListTask) fragment.getLoader()).setParams(query);
            fragment.forceRefresh();
        }
    }

    @Override
    public boolean verify(String query) {
        return true;
    }

}
