/*
 * Presents doctor scheduling entries as dialog rows in two view types. getChildLayoutId picks the
 * layout for each type, and a single ViewHolder class serves both, so each layout must contain a
 * pupup_button TextView. The holder chooses its text from the item's own type field.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;

import java.util.List;

import zj.health.patient.model.ListItemDoctorSchedulingModel;

public class ListItemDoctorSchedulingAdapter extends MultiTypeFactoryAdapter<ListItemDoctorSchedulingModel> {

    public ListItemDoctorSchedulingAdapter(Context context, List<ListItemDoctorSchedulingModel> items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    protected int getChildLayoutId(int type) {
        // Type 0 gets the normal layout, and any other value, including 1, gets the cancel layout.
        return type == 0 ? R.layout.list_item_dialog_normal : R.layout.list_item_dialog_cancle;
    }

    @Override
    protected MultiTypeViewHolderFactory<ListItemDoctorSchedulingModel> createViewHolder(View view, int type) {
        return new ViewHolder(view);
    }

    static class ViewHolder implements MultiTypeViewHolderFactory<ListItemDoctorSchedulingModel> {

        @InjectView(R.id.pupup_button) TextView text;

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public void init(ListItemDoctorSchedulingModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
            // Type 0 items show status with the department name, for example
            // "Available(Cardiology)"; other types show only the status.
            if (item.type == 0) {
                text.setText(item.status + "(" + item.dept_name + ")");
            } else {
                text.setText(item.status);
            }
        }
    }
}
