/*
 * Watches a set of EditTexts and enables or disables one submit view each time any of them
 * changes.
 */
package zj.health.patient.uitls;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * Enables the submit view only while every added field holds text.
 */
public class TextWatcherFactory implements TextWatcher {

	/**
	 * Each field appears once and carries this watcher once.
	 */
	private final ArrayList<EditText> edits = new ArrayList<EditText>();
	private View submit;

	public TextWatcherFactory addEdit(EditText edit) {
		if (!edits.contains(edit)) {
			edits.add(edit);
			edit.addTextChangedListener(this);
		}
		return this;
	}

	public void setSubmit(View submit) {
		this.submit = submit;
		// Checking at once gives the submit view its starting state before any typing.
		valid();
	}

	/**
	 * Text is trimmed, so a field holding only spaces counts as empty. With no fields added the
	 * view is enabled, and with no submit view nothing happens.
	 */
	public void valid() {
		if (submit == null) {
			return;
		}
		boolean filled = true;
		for (EditText edit : edits) {
			if (edit.getText().toString().trim().length() == 0) {
				filled = false;
				break;
			}
		}
		submit.setEnabled(filled);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		valid();
	}
}
