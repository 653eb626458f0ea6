/*
 * Lists call-number entries, one ListItemCallModel per row inflated from list_item_call, showing
 * department, doctor, current sequence and previous sequence. Rows are display-only because
 * isEnabled returns false for every position.
 */
package com.lanrelor.qingdao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.model.ListItemCallModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemCallNumber2Adapter extends FactoryAdapter<ListItemCallModel>{
	
	
	public ListItemCallNumber2Adapter(Context context,
			List<ListItemCallModel> datas) {
		super(context, datas);
	}



	@Override
	protected ViewHolderFactory<ListItemCallModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_call;

	}


	/**
	 * The views are bound once in the constructor. On every call, init copies the model's
	 * dept_name, current_seq, pre_seq and doctor_name into depart, number, prenumber and doctor.
	 */
	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemCallModel>{
		@InjectView(R.id.call_number_dept)
		TextView depart;
		
		@InjectView(R.id.call_number_doctor)
		TextView doctor;
		
		@InjectView(R.id.call_number_current_number)
		TextView number;
		
		@InjectView(R.id.call_number_pre_number)
		TextView prenumber;
		
		
		public ViewHolder(View view) {
			Views.inject(this, view);
		}

		@Override
		public void init(ListItemCallModel model) {
			depart.setText(model.dept_name);
			number.setText(model.current_seq);
			prenumber.setText(model.pre_seq);
			doctor.setText(model.doctor_name);
		}
	}
	/**
	 * Returning false for all positions means the list treats no row as clickable or selectable.
	 */
	@Override
	public boolean isEnabled(int position) {
		return false;
	}
}
