/*
 * Wraps the search field and button of the current layout. A button click or the keyboard's search
 * action both run search. search trims the text and either shows the empty tip or passes the text
 * through the listener's verify and then search. Setters return this so a screen can chain them.
 * setFilter adds live filtering on every change, independent of the search action.
 */
package zj.health.patient;

import android.app.Activity;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import com.lanrelor.qingdao.R;

import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ViewUtils;

/**
 * The search bar that a screen's layout includes (layout_search_bar): searching with the button or
 * the keyboard hands the text to the listener; empty text only shows the tip set by setEmpty.
 */
public class CustomSearchView {

	public interface OnSearchListener {
		void search(String text);

		boolean verify(String text);
	}

	private final Activity activity;
	private final EditText edit;
	private final View button;
	private int emptyTip;
	private OnSearchListener listener;

	public CustomSearchView(Activity activity) {
		this.activity = activity;
		edit = (EditText) activity.findViewById(R.id.search_text);
		button = activity.findViewById(R.id.search_button);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				search();
			}
		});
		edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the search action is consumed; returning false for others keeps the
				// keyboard's default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					search();
					return true;
				}
				return false;
			}
		});
	}

	private void search() {
		String text = edit.getText().toString().trim();
		// Whitespace-only text counts as empty after trim; with no tip set (0), nothing happens.
		if (text.length() == 0) {
			if (emptyTip != 0) {
				Toaster.show(activity, emptyTip);
			}
		} else if (listener != null && listener.verify(text)) {
			listener.search(text);
		}
	}

	public CustomSearchView setHint(int resId) {
		edit.setHint(resId);
		return this;
	}

	public CustomSearchView setEmpty(int resId) {
		emptyTip = resId;
		return this;
	}

	public CustomSearchView setGoneButton(boolean gone) {
		ViewUtils.setGone(button, gone);
		return this;
	}

	public CustomSearchView setText(String text) {
		edit.setText(text);
		return this;
	}

	public CustomSearchView setOnSearchListener(OnSearchListener listener) {
		this.listener = listener;
		return this;
	}

	/** Every change of the text filters the list as it is typed. */
	public CustomSearchView setFilter(final Filter filter) {
		// Each call adds another watcher, and the filter receives the untrimmed text.
		edit.addTextChangedListener(new TextWatcherAdapter() {
			@Override
			public void afterTextChanged(Editable s) {
				filter.filter(s);
			}
		});
		return this;
	}
}
