/*
 * Shows every disease from one list request, with a letter index and a search box both driving the
 * same adapter. onCreate builds the adapter first, then wires the list, the index, the search
 * filter and a DiseaseLetterListTask. The task's result comes back through onLoadFinish and is
 * appended to the adapter. Touching a letter jumps to the position the adapter gives for the
 * matching section. A tap passes the row's id and name to DiseaseDetailActivity as class_id and
 * class_name.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.pelvofen.widget.LetterListView;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.healthpedia.disease.task.DiseaseLetterListTask;
import zj.health.patient.adapter.DiseaseLetterAdapter;
import zj.health.patient.model.ListItemDiseaseModel;

/**
 * All diseases under sticky headers of their initial letter, with the A-Z index at the side and a
 * box that filters them by name. A tap opens the disease's detail.
 */
public class DiseaseLetterListActivity extends BaseLoadViewActivity<ArrayList<ListItemDiseaseModel>> implements
		AdapterView.OnItemClickListener, LetterListView.OnTouchingLetterChangedListener {

	@InjectView(R.id.list_view)
	StickyListHeadersListView listview;
	@InjectView(R.id.letter_list_view)
	LetterListView letterListView;

	private DiseaseLetterAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_disease_letter_list);
		// Binds the @InjectView fields. It must follow setContentView, and listview and
		// letterListView stay null until it runs.
		Views.inject(this);
		new HeaderView(this).setTitle(R.string.disease_letter_title);
		adapter = new DiseaseLetterAdapter(this);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);
		letterListView.setOnTouchingLetterChangedListener(this);
		// The search box filters through the adapter's own Filter, so typed text narrows the same
		// rows the letter index jumps over.
		new CustomSearchView(this).setGoneButton(true).setHint(R.string.disease_search_tip).setFilter(adapter.getFilter());
		// Sent last, so the adapter already exists when the result reaches onLoadFinish.
		new DiseaseLetterListTask(this, this).request();
	}

	@Override
	protected int loadResId() {
		return R.id.listview_loading;
	}

	@Override
	protected int contentResId() {
		return R.id.list_view;
	}

	@Override
	public void onLoadFinish(ArrayList<ListItemDiseaseModel> items) {
		adapter.addAll(items);
	}

	@Override
	public void onTouchingLetterChanged(String letter) {
		// Matches the touched letter against the adapter's section characters, ignoring case. With
		// sections [A, C, B] and letter "b", i is 2 and the list jumps to the adapter's position
		// for section 2. A letter with no section, or null sections, leaves the list where it is.
		Character[] sections = adapter.getSections();
		for (int i = 0; sections != null && i < sections.length; i++) {
			if (letter.equalsIgnoreCase(String.valueOf(sections[i]))) {
				listview.setSelection(adapter.getPositionForSection(i));
				return;
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListItemDiseaseModel model = adapter.getItem(position);
		Intent intent = new Intent(this, DiseaseDetailActivity.class);
		// Uses the same class_id and class_name extras that PossiableDiseaseFragment sends when it
		// opens DiseaseDetailActivity.
		intent.putExtra("class_id", model.id);
		intent.putExtra("class_name", model.name);
		startActivity(intent);
	}
}
