/*
 * Feeds a sticky-header list of doctor schedules. Each row shows a doctor, with the session name
 * when present, and the size of its queues list. Rows sharing an id are grouped under a header
 * showing the date and week text. Row holders come from createFactory with the layout from
 * getLayoutResourceId, while header views are inflated and recycled here through the view tag.
 * Tapping a row's detail view posts that row's doctor_id to the shared bus.
 */
package com.lanrelor.qingdao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.model.ListItemSchedulesModel;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterScheduleAdapter extends FactoryAdapter<ListItemSchedulesModel> implements
        StickyListHeadersAdapter {

    public ListItemRegisterScheduleAdapter(Context context, List<ListItemSchedulesModel> datas) {
        super(context, datas);
    }

    /**
     * Reuses convertView when one is given and takes the holder stored in its tag. A new view is
     * inflated and tagged only when convertView is null, so every recycled header carries a
     * HeaderViewHolder in its tag.
     */
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        ListItemRegisterScheduleAdapter.HeaderViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
            holder = new ListItemRegisterScheduleAdapter.HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemRegisterScheduleAdapter.HeaderViewHolder) convertView.getTag();
        }
        holder.init(getItem(position));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        return getItem(position).id;
    }

    protected FactoryAdapter.ViewHolderFactory<ListItemSchedulesModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    protected int getLayoutResourceId() {
        return R.layout.list_item_register_schedules;
    }

    /**
     * Rows with an empty queues list are disabled. queues must not be null, or this throws.
     */
    public boolean isEnabled(int position) {
        return getItem(position).queues.size()>0;
    }

    static class ViewHolder implements FactoryAdapter.ViewHolderFactory<ListItemSchedulesModel> {
        @InjectView(R.id.register_schedule_doctor_name)
        TextView name;
        @InjectView(R.id.register_schedule_number)
        TextView number;

        ListItemSchedulesModel model;

        public ViewHolder(View view) {
            Views.inject(this,view);
        }

        public void init(ListItemSchedulesModel item, int position, FactoryAdapter<ListItemSchedulesModel> adapter) {
            // Example: doctor_name X with session_name AM shows X(AM). An empty or null session
            // name shows just X.
            if (TextUtils.isEmpty(item.session_name)){
                name.setText(item.doctor_name);
            }else {
                name.setText(item.doctor_name +"("+item.session_name+")");
            }
            number.setText(String.valueOf(item.queues.size()));
            // Kept so that detail() posts the doctor last bound to this recycled holder.
            model = item;
        }

        @OnClick(R.id.register_schedule_detail)
        public void detail(){
            BusProvider.getInstance().post(model.doctor_id);
        }

    }

    static class HeaderViewHolder {
        @InjectView(R.id.sticky_header)
        TextView text;

        public HeaderViewHolder(View view) {
            Views.inject(this,view);
        }

        public void init(ListItemSchedulesModel item) {
            // Date and week text are joined by two spaces.
            text.setText(item.order_date +"  "+ item.showWeek);
        }
    }
}
