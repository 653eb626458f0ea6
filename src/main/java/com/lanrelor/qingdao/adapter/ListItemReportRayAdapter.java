/*
 * Lists ray report entries in the shared key-value layout, showing each model's item as the key
 * and its check_time as the value.
 */
package com.lanrelor.qingdao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.model.ListItemReportRayModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemReportRayAdapter extends FactoryAdapter<ListItemReportRayModel> {

    public ListItemReportRayAdapter(Context context, List<ListItemReportRayModel> datas) {
        super(context, datas);
    }

    protected FactoryAdapter.ViewHolderFactory<ListItemReportRayModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    protected int getLayoutResourceId() {
        return R.layout.list_item_key_value;
    }

    static class ViewHolder implements FactoryAdapter.ViewHolderFactory<ListItemReportRayModel> {
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;

        public ViewHolder(View view) {
            Views.inject(this,view);
        }

        /**
         * No formatting is applied, so the check time appears exactly as stored in the model.
         */
        public void init(ListItemReportRayModel item, int position, FactoryAdapter<ListItemReportRayModel> adapter) {
            key.setText(item.item);
            value.setText(item.check_time);
        }
    }
}
