/*
 * Lists test report entries in the list_item_jy layout. Three fields of each model go to three
 * text views: notes_for_spcm as the key line, then specimen and requested_date_time.
 */
package com.lanrelor.qingdao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.model.ListItemJYModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemReportJYAdapter extends FactoryAdapter<ListItemJYModel> {

    public ListItemReportJYAdapter(Context context, List<ListItemJYModel> datas) {
        super(context, datas);
    }

    protected FactoryAdapter.ViewHolderFactory<ListItemJYModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    protected int getLayoutResourceId() {
        return R.layout.list_item_jy;
    }

    /**
     * Views are bound once in the constructor, and init only assigns text, so a recycled holder
     * shows whichever item it was last given.
     */
    static class ViewHolder implements FactoryAdapter.ViewHolderFactory<ListItemJYModel> {
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.list_jy_specimen)
        TextView specimen;
        @InjectView(R.id.list_jy_time)
        TextView time;


        public ViewHolder(View view) {
            Views.inject(this,view);
        }

        public void init(ListItemJYModel item, int position, FactoryAdapter<ListItemJYModel> adapter) {
            // The key view shows the specimen notes, not a separate title field.
            key.setText(item.notes_for_spcm);
            specimen.setText(item.specimen);
            time.setText(item.requested_date_time);
        }
    }
}
