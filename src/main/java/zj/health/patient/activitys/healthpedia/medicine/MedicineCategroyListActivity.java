/*
 * Shows the entry menu of the medicine section: a search box and a list of categories read from
 * the drug_category array resource. Search text goes to MedicineSearchActivity under the "keyword"
 * extra. A tap on one of the first four rows opens the screen that matches that row. Views.inject
 * must bind listview before initDate attaches the adapter and the click listener to it.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.ArticleListActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.model.ListItemTextCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class MedicineCategroyListActivity extends BaseActivity implements CustomSearchView.OnSearchListener, AdapterView.OnItemClickListener {
    private CustomSearchView searchView;
    @InjectView(R.id.list_view)
    ListView listview;
    private StringFactroyAdapter<ListItemTextCategoryModel> adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_search_listview);
        // Must come after setContentView, because binding looks up R.id.list_view in the inflated
        // layout; listview stays null until then.
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.medicine_title);
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(false).setEmpty(R.string.medicine_search_tip).setOnSearchListener(this).setHint(R.string.medicine_search_tip);
        initDate();
    }

    private void initDate() {
        adapter = new StringFactroyAdapter<ListItemTextCategoryModel>(this);
        adapter.addAll(ArrayResLoadUitls.loadCategroyRes(this, R.array.drug_category));
        listview.setOnItemClickListener(this);
        listview.setAdapter(adapter);
    }

    /**
     * Starts a new MedicineSearchActivity on each search, and that activity reads the text back
     * from the same "keyword" key.
     */
    @Override
    public void search(String text) {
        Intent intent = new Intent(this, MedicineSearchActivity.class);
        intent.putExtra("keyword", text);
        startActivity(intent);
    }

    /**
     * Returns true for every input, so no text is rejected here.
     */
    @Override
    public boolean verify(String text) {
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = null;
        // Rows map by position: 0 opens the top list, 1 the class tree, 2 the article list and 3
        // the first-aid list. A position of 4 or more leaves intent null, so the tap does nothing.
        switch (position) {
            case 0:
                intent = new Intent(this, MedicineTopListActivity.class);
                break;
            case 1:
                intent = new Intent(this, MedicineClassListActivity.class);
                break;
            case 2:
                intent = new Intent(this, ArticleListActivity.class);
                intent.putExtra("class_id", 3);
                intent.putExtra("class_name", getString(R.string.medicine_use_need_know));
                break;
            case 3:
                intent = new Intent(this, MedicineFirstAidListActivity.class);
                break;
        }
        if (intent != null)
            startActivity(intent);
    }
}
