/*
 * Shows doctor search results for a keyword and lets the user search again on the same screen. The
 * keyword comes from the "keyword" extra on first creation, or from saved state afterwards. It
 * seeds a DoctorSearchFragment and fills the search box. A new search passes the text to the
 * activity, the fragment and the fragment's loader, then forces a refresh instead of starting
 * another activity.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.doctor.task.DoctorSearchListTask;

public class DoctorSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    private DoctorSearchFragment fragment;
    private static final String KEYWORD = "keyword";
    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        // init must come before initUI and setText, because both use keywrod.
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(R.string.doctor_list_title);
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(false)
                .setText(keywrod)
                .setEmpty(R.string.doctor_search_tip)
                .setHint(R.string.doctor_search_tip)
                .setOnSearchListener(this);
    }

    /**
     * Package-private so the state helper in the same package can save and restore it.
     */
    String keywrod;

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            keywrod = getIntent().getStringExtra(KEYWORD);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void initUI() {
        fragment = DoctorSearchFragment.newInstance(keywrod);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void search(String text) {
        // Skips the reload when the text equals the current keyword; keywrod is null when the
        // extra was missing, and text never is.
        if (fragment != null && !text.equals(keywrod)) {
            keywrod = text;
            // The fragment keeps its own copy of the keyword, which it saves with its state and
            // uses whenever it creates a loader.
            fragment.setKeyword(text);
            ((DoctorSearchListTask) fragment.getLoader()).setParams(text);
            fragment.forceRefresh();
        }
    }

    @Override
    public boolean verify(String text) {
        return true;
    }
}
