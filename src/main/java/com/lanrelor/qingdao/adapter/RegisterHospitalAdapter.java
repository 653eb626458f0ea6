/*
 * Shows a list of ListItemHospital entries as single-text rows, each holding a hospital_name.
 * createFactory wraps each row view in a ViewHolder whose constructor binds key, and init writes
 * the name into it. getLayoutResourceId supplies the row layout.
 */
package com.lanrelor.qingdao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.model.ListItemHospital;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class RegisterHospitalAdapter extends FactoryAdapter<ListItemHospital> {
    public RegisterHospitalAdapter(Context context, List<ListItemHospital> objects) {
        super(context, objects);
    }

    @Override
    protected ViewHolderFactory<ListItemHospital> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemHospital> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public void init(ListItemHospital h, int position, FactoryAdapter<ListItemHospital> adapter) {
            // Only the name is shown; position and adapter go unused here.
            key.setText(h.hospital_name);
        }
    }

}
