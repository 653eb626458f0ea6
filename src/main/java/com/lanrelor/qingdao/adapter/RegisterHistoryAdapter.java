/*
 * Turns a list of RegisterHistory records into rows that show each record's name and idcard and
 * let the user pick one. getLayoutResourceId names the row layout, and createFactory wraps a row
 * view in a ViewHolder. The holder's init fills the two texts and keeps the record, so its submit
 * button can post a RegisterPersionEvent carrying that record on the shared event bus.
 */
package com.lanrelor.qingdao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.qingdao.Events;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.db.RegisterHistory;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;

public class RegisterHistoryAdapter extends FactoryAdapter<RegisterHistory> {
    public RegisterHistoryAdapter(Context context, List<RegisterHistory> objects) {
        super(context, objects);
    }

    @Override
    protected ViewHolderFactory<RegisterHistory> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_register_persion_history;
    }

    static class ViewHolder implements ViewHolderFactory<RegisterHistory> {
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;

        RegisterHistory item;

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public void init(RegisterHistory r, int position, FactoryAdapter<RegisterHistory> adapter) {
            key.setText(r.name);
            value.setText(r.idcard);
            // A later init call replaces this, so the posted event always carries the record from
            // the most recent init.
            item=r;
        }

        @OnClick(R.id.submit)
        public void submit(){
            BusProvider.getInstance().post(new Events.RegisterPersionEvent(item));
        }

        @InjectView(R.id.submit)
        ImageButton submit;
    }

}
