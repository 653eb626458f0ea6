/*
 * Lists the answers under their questions. Each row compares itself with the item above to decide
 * whether it shows the question text. So answers to the same question must sit next to each other
 * in the list, or the question repeats.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.qingdao.R;

import java.util.List;

import zj.health.patient.model.ListItemQuestion;
import zj.health.patient.uitls.ViewUtils;

/**
 * The answers of the follow-up questions, one a row; a row that starts a new question shows the
 * question above its answer.
 */
public class ListItemQuestionAdapter extends FactoryAdapter<ListItemQuestion> {

	public ListItemQuestionAdapter(Context context, List<ListItemQuestion> items) {
		super(context, items);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_symptom_question;
	}

	@Override
	protected ViewHolderFactory<ListItemQuestion> createFactory(View view) {
		final TextView question = (TextView) view.findViewById(R.id.symptom_question_text);
		final TextView option = (TextView) view.findViewById(R.id.symptom_question_option);
		return new ViewHolderFactory<ListItemQuestion>() {
			@Override
			public void init(ListItemQuestion item, int position, FactoryAdapter<ListItemQuestion> adapter) {
				// The first row always starts a group. Example: question ids [5, 5, 7] show the
				// question on rows 0 and 2 and hide it on row 1.
				boolean first = position == 0 || adapter.getItem(position - 1).question_id != item.question_id;
				ViewUtils.setGone(question, !first);
				question.setText(item.question);
				option.setText(item.name);
			}
		};
	}
}
