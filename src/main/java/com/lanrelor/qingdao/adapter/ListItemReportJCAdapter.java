/*
 * Lists exam report entries as key-value rows in the shared list_item_key_value layout. Each
 * item's exam_class becomes the key text and its exam_sub_class the value text.
 */
package com.lanrelor.qingdao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.model.ListItemJCModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemReportJCAdapter extends FactoryAdapter<ListItemJCModel> {

    public ListItemReportJCAdapter(Context context, List<ListItemJCModel> datas) {
        super(context, datas);
    }

    protected FactoryAdapter.ViewHolderFactory<ListItemJCModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    protected int getLayoutResourceId() {
        return R.layout.list_item_key_value;
    }

    static class ViewHolder implements FactoryAdapter.ViewHolderFactory<ListItemJCModel> {
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;

        public ViewHolder(View view) {
            Views.inject(this,view);
        }

        /**
         * position and adapter are not used, so every row looks the same apart from its text.
         */
        public void init(ListItemJCModel item, int position, FactoryAdapter<ListItemJCModel> adapter) {
            key.setText(item.exam_class);
            value.setText(item.exam_sub_class);
        }
    }
}
