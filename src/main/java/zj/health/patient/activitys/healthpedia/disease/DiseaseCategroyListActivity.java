/*
 * Shows a search box above a list of disease categories loaded from the disease_category array
 * resource. A submitted query opens DiseaseSearchActivity with the text under the "keyword" extra.
 * Tapping one of the first four rows opens the list activity for that way of browsing. onCreate
 * sets the layout and binds views before initDate, because initDate uses listview.
 */
package zj.health.patient.activitys.healthpedia.disease;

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
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.model.ListItemTextCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class DiseaseCategroyListActivity extends BaseActivity implements CustomSearchView.OnSearchListener,AdapterView.OnItemClickListener {

    @InjectView(R.id.list_view)
    ListView listview;

    private StringFactroyAdapter<ListItemTextCategoryModel> adapter;

    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_search_listview);
        // Must follow setContentView so that list_view exists, and must precede initDate, which
        // dereferences listview.
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.disease_title);
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(false).setEmpty(R.string.disease_search_tip).setOnSearchListener(this).setHint(R.string.disease_search_tip);
        initDate();
    }

    private void initDate(){
        adapter = new StringFactroyAdapter<ListItemTextCategoryModel>(this);
        adapter.addAll(ArrayResLoadUitls.loadCategroyRes(this,R.array.disease_category));
        listview.setOnItemClickListener(this);
        listview.setAdapter(adapter);
    }

    @Override
    public void search(String text) {
        Intent intent = new Intent(this,DiseaseSearchActivity.class);
        intent.putExtra("keyword",text);
        startActivity(intent);
    }

    @Override
    public boolean verify(String text) {
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = null;
        // Rows map by position alone: 0 opens DiseaseCommonListActivity, 1
        // DiseaseBodyListActivity, 2 DiseaseLetterListActivity and 3
        // DiseaseDepartFristListActivity. Any other position leaves intent null, so the tap does
        // nothing.
        switch (position){
            case 0:
                intent = new Intent(this,DiseaseCommonListActivity.class);
                break;
            case 1:
                intent = new Intent(this,DiseaseBodyListActivity.class);
                break;
            case 2:
                intent = new Intent(this,DiseaseLetterListActivity.class);
                break;
            case 3:
                intent = new Intent(this,DiseaseDepartFristListActivity.class);
                break;
        }
        if(intent!=null) startActivity(intent);    }
}
