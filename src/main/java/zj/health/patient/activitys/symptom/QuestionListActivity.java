/*
 * Asks the follow-up questions of one symptom, then sends the symptom, with the ids of the chosen
 * answers, to PossibleListAcvity. QuestionListTask loads the answers for the symptom's id; an
 * empty result submits at once and closes this screen. The list is in multiple-choice mode, and
 * onItemClick unchecks the other answers to the same question, so at most one answer per question
 * stays checked. submit collects the checked rows, in list order, into item.ids.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrelor.qingdao.R;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.symptom.task.QuestionListTask;
import zj.health.patient.adapter.ListItemQuestionAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.model.ListItemQuestion;

/**
 * The follow-up questions of a chosen symptom (extra "item"): one answer a question may be chosen;
 * confirming hands the symptom with the chosen answers' ids to the chosen symptoms. A symptom
 * without questions goes there at once.
 */
public class QuestionListActivity extends BaseLoadViewActivity<ArrayList<ListItemQuestion>> implements
		AdapterView.OnItemClickListener {

	private ListItemPossibleSymptomModel item;
	private ListView list;
	private ListItemQuestionAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_symptom_question);
		item = getIntent().getParcelableExtra("item");
		new HeaderView(this).setTitle(item.name);
		list = (ListView) findViewById(R.id.list_view);
		// Multiple mode lets answers to different questions be checked together; onItemClick then
		// enforces one answer per question.
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setOnItemClickListener(this);
		findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit();
			}
		});
		// item must already be set here, because the task takes its id.
		new QuestionListTask(this, this).setParams(item.id).requestIndex();
	}

	@Override
	protected int loadResId() {
		return R.id.symptom_question_loading;
	}

	@Override
	protected int contentResId() {
		return R.id.symptom_question_content;
	}

	@Override
	public void onLoadFinish(ArrayList<ListItemQuestion> questions) {
		// With no questions, submit runs while adapter is still null, so item.ids is an empty
		// list. finish then closes this screen.
		if (questions.isEmpty()) {
			submit();
			finish();
			return;
		}
		adapter = new ListItemQuestionAdapter(this, questions);
		list.setAdapter(adapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Unchecking a row needs no follow-up; only a newly checked row clears the other answers
		// to its question.
		if (!list.isItemChecked(position)) {
			return;
		}
		// another answer of the same question is unchosen
		long question = adapter.getItem(position).question_id;
		// Example: rows 0 to 2 answer question 5 and row 3 answers question 6. Checking row 1
		// unchecks rows 0 and 2 and leaves row 3 untouched.
		for (int i = 0; i < adapter.getCount(); i++) {
			if (i != position && adapter.getItem(i).question_id == question) {
				list.setItemChecked(i, false);
			}
		}
	}

	private void submit() {
		// A fresh list each time, so submitting again does not keep ids from an earlier submit.
		item.ids = new ArrayList<Long>();
		SparseBooleanArray checked = list.getCheckedItemPositions();
		// adapter is null when there were no questions, and the loop then adds nothing.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			if (checked.get(i)) {
				item.ids.add(adapter.getItem(i).id);
			}
		}
		Intent intent = new Intent(this, PossibleListAcvity.class);
		intent.putExtra("item", item);
		startActivity(intent);
	}
}
