/*
 * Lets the user review the symptoms picked so far, remove them, go back to add more, or submit
 * them to see possible diseases. datas holds the list: on a fresh start it is the app-wide symptom
 * store plus the Intent's "item", and after recreation it comes from saved state. Removals arrive
 * as ListItemPossibleSymptomModel events on the bus while the activity is resumed, and the submit
 * button is enabled only while the adapter has rows.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.qingdao.R;

import java.util.ArrayList;

import org.json.JSONArray;

import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.ListItemSymptomAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.uitls.ViewUtils;

public class PossibleListAcvity extends BaseActivity {

	@InjectView(R.id.list_view)
	ListView listview;
	@InjectView(R.id.submit)
	Button submit;
	@InjectView(R.id.emptyview)
	TextView empty;


	private AppContext appContext;
	private ListItemSymptomAdapter adapter;
	private HeaderView headerView;
	ArrayList<ListItemPossibleSymptomModel> datas;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_listview);
		ViewUtils.setGone(this.findViewById(R.id.list_bottom_view), false);
		ViewUtils.setGone(this.findViewById(R.id.list_empty_view), false);
		Views.inject(this);
		appContext = AppContext.appContext();
		headerView = new HeaderView(this).setRightBackgroud(R.drawable.ico_add);
		headerView.setTitle(R.string.symptom_possible_title);
		// init must run before initUI because the adapter is created around datas.
		init(savedInstanceState);
		initUI();
	}

	private void initUI() {
		submit.setText(R.string.symptom_possible_watch);
		empty.setText(R.string.symptom_possible_empty_tip);
		adapter = new ListItemSymptomAdapter(this, datas);
		listview.setEmptyView(empty);
		listview.setAdapter(adapter);
		check();
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			if (datas == null) {
				datas = new ArrayList<ListItemPossibleSymptomModel>();
			}
			// Items already in the app-wide store come first and the newly passed item is appended
			// last.
			datas.addAll(appContext.getSymptomList());
			ListItemPossibleSymptomModel item = getIntent().getParcelableExtra(
					"item");
			datas.add(item);
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}

	}

	private void check() {
		if (adapter.isEmpty()){
			submit.setEnabled(false);
		}else{
			submit.setEnabled(true);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@OnClick(R.id.header_right_small)
	public void add() {
		// The store is replaced with the current list, removals included, before returning;
		// CLEAR_TOP with SINGLE_TOP brings an existing SymptomCheckActivity forward and drops the
		// activities above it.
		appContext.cleanSymptom();
		appContext.addSymptom(datas);
		Intent i = new Intent(this, SymptomCheckActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(i);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registering only while resumed means delete events posted while paused are not received.
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Subscribe
	public void delete(ListItemPossibleSymptomModel e){
		// List.remove matches by equals and removes only the first match; the adapter is then
		// refreshed and check re-evaluates the submit button.
		datas.remove(e);
		adapter.notifyDataSetChanged();
		check();
	}

	@OnClick(R.id.submit)
	public void submit(){
		// The store is emptied first, then symptom_id_list gets one entry per item in list order
		// while question_option_id_list gets every option id flattened. For example item 3 with
		// options 7 and 8 plus item 5 with none give entries 3, 5 and 7, 8, and both arrays travel
		// as strings.
		appContext.cleanSymptom();
		JSONArray symptom_id_list = new JSONArray();
		JSONArray question_option_id_list = new JSONArray();
		int size = datas.size();
		for(int i =0;i<size;i++){
			ListItemPossibleSymptomModel model = datas.get(i);
			symptom_id_list.put(model.id);
			if(model.ids != null && !model.ids.isEmpty()){
				int lenght = model.ids.size();
				for(int j=0; j<lenght;j++){
					question_option_id_list.put(model.ids.get(j));
				}
			}
		}
		Intent i = new Intent(this,PossibleDiseaseListActivity.class);
		i.putExtra("symptom_id_list",symptom_id_list.toString());
		i.putExtra("question_option_id_list",question_option_id_list.toString());
		startActivity(i);
	}
}
