/*
 * Shows a list of doctor time slots in the list_item_register_doctor layout. The holder binds five
 * text views once, and init fills them from each model. Description, session type and fee are
 * shown as given, while the admit range and address are placed into localized format strings from
 * resources.
 */
package com.lanrelor.qingdao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.model.ListItemRegisterTimeDoctorModel;

import java.util.List;

import zj.health.patient.AppContext;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterTimeDoctorAdapter extends FactoryAdapter<ListItemRegisterTimeDoctorModel> {

    public ListItemRegisterTimeDoctorAdapter(Context context, List<ListItemRegisterTimeDoctorModel> datas) {
        super(context, datas);
    }

    protected FactoryAdapter.ViewHolderFactory<ListItemRegisterTimeDoctorModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    protected int getLayoutResourceId() {
        return R.layout.list_item_register_doctor;
    }

    /**
     * Holds the views of one row so init only sets text and never searches the layout again.
     */
    static class ViewHolder implements FactoryAdapter.ViewHolderFactory<ListItemRegisterTimeDoctorModel> {

        @InjectView(R.id.list_item_time_doctor_desc)
        TextView doctorDesc;
        @InjectView(R.id.list_item_time_doctor_session)
        TextView session;
        @InjectView(R.id.list_item_time_doctor_time)
        TextView time;
        @InjectView(R.id.list_item_time_doctor_location)
        TextView location;
        @InjectView(R.id.list_item_time_doctor_fee)
        TextView fee;

        public ViewHolder(View view) {
            Views.inject(this,view);
        }

        public void init(ListItemRegisterTimeDoctorModel item, int position, FactoryAdapter<ListItemRegisterTimeDoctorModel> adapter) {
            doctorDesc.setText(item.doctor_desc);
            session.setText(item.session_type);
            // Formatted through the app-wide context rather than the adapter's own, with
            // admit_range as the format argument of register_time.
            time.setText(AppContext.appContext().getString(R.string.register_time, item.admit_range));
            // address fills the register_location format string in the same way.
            location.setText(AppContext.appContext().getString(R.string.register_location, item.address));
            fee.setText(item.fee);
        }
    }
}
