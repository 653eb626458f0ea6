/*
 * Collects a patient id and opens ReportListActivity with it and the fragment's "type" argument. A
 * TextWatcher enables the submit button on every edit that leaves text in the field and disables
 * it again once the field is empty.
 */
package com.lanrelor.qingdao.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.lanrelor.qingdao.R;

import zj.health.patient.ui.TextWatcherAdapter;

/**
 * A tab of ReportSearchActivity: the patient id to look up, opening ReportListActivity with the
 * tab's type (0 examinations, 1 lab tests).
 */
public class ReportSearchFragment extends Fragment {

	public static ReportSearchFragment newInstance(int type) {
		ReportSearchFragment f = new ReportSearchFragment();
		Bundle args = new Bundle();
		args.putInt("type", type);
		f.setArguments(args);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_report_search, container, false);
		final EditText patientId = (EditText) view.findViewById(R.id.report_patient_id);
		final Button submit = (Button) view.findViewById(R.id.submit);
		// Starts disabled because the field begins empty and the watcher only reacts to edits.
		submit.setEnabled(false);
		patientId.addTextChangedListener(new TextWatcherAdapter() {
			@Override
			public void afterTextChanged(Editable s) {
				// Only a length of zero counts as empty, so a single space already enables submit.
				submit.setEnabled(!TextUtils.isEmpty(s));
			}
		});
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The type is read from the arguments at click time. It is 0 or 1, the page
				// position given by ReportPagerAdapter.
				startActivity(new Intent(getActivity(), ReportListActivity.class)
						.putExtra("type", getArguments().getInt("type"))
						.putExtra("patientId", patientId.getText().toString()));
			}
		});
		return view;
	}
}
