/*
 * Top-level healthpedia menu: a header with a home action and a title sits above a list of
 * categories built from three array resources. Tapping a row opens the matching section activity.
 * onCreate sets the layout, binds the list, builds the header and then fills the list, in that
 * order.
 */
package zj.health.patient.activitys.healthpedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.healthpedia.assay.AssayCategoryActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseCategroyListActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidFristListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineCategroyListActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolListActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity;
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class HealthCategoryActivity extends BaseActivity implements AdapterView.OnItemClickListener{
	
	private ListIemCategoryAdapter adapter;

	@InjectView(R.id.list_view) ListView listview;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_listview);
		
		// Must follow setContentView, because the binding looks up list_view in the installed
		// layout and throws if it is absent.
		Views.inject(this);
		
		new HeaderView(this)
			.setHome()
			.setTitle(R.string.health_padia_title_text);
		
		// Runs after binding because initDate uses listview.
		initDate();
	}
	
	private void initDate(){
		adapter = new ListIemCategoryAdapter(this, R.layout.list_item_image_category);
		
		listview.setAdapter(adapter);
		
		listview.setOnItemClickListener(this);
		
		// The type, text and image array resources are combined into the category models shown as
		// rows.
		ArrayList<ListItemIcoCategoryModel> datas = ArrayResLoadUitls.loadCategoryRes(getApplicationContext(),R.array.health_padia_category_type, 
				R.array.health_padia_category_text, R.array.health_padia_category_image);
		
		adapter.setItems(datas);
		
		datas.clear();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = null;
		// Positions 0 to 5 open the six section activities in the order of the cases, so the
		// category arrays must list rows in that order; any other position leaves intent null and
		// nothing starts.
		switch (position) {
		case 0:
			intent = new Intent(this, DiseaseCategroyListActivity.class);
			break;
		case 1:
			intent = new Intent(this, MedicineCategroyListActivity.class);
			break;
		case 2:
			intent = new Intent(this, FristAidFristListActivity.class);
			break;
		case 3:
			intent = new Intent(this, AssayCategoryActivity.class);
			break;
		case 4:
			intent = new Intent(this, ToolListActivity.class);
			break;
		case 5:
			intent = new Intent(this, VaccineActivity.class);
			break;	
		}
		if(intent != null){
			startActivity(intent);
		}
	}

}
