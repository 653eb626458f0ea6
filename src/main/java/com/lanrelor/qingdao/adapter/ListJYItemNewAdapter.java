/*
 * Lists the individual results of a test report. Each row shows the name and result, the reference
 * range and unit through localized format strings, an icon chosen by the state marker, and a
 * background chosen by the row's position. The holder reads the adapter's count to decide which
 * background a row gets.
 */
package com.lanrelor.qingdao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.model.ListItemReportJYItem;

import java.util.List;

import zj.health.patient.AppContext;
import zj.health.patient.adapter.FactoryAdapter;

public class ListJYItemNewAdapter extends FactoryAdapter<ListItemReportJYItem> {

    public ListJYItemNewAdapter(Context context, List<ListItemReportJYItem> datas) {
        super(context, datas);
    }

    protected FactoryAdapter.ViewHolderFactory<ListItemReportJYItem> createFactory(View view) {
        return new ViewHolder(view);
    }

    protected int getLayoutResourceId() {
        return R.layout.list_item_jy_item;
    }

    static class ViewHolder implements FactoryAdapter.ViewHolderFactory<ListItemReportJYItem> {

        @InjectView(R.id.list_item_jy_layout)
        View frame;
        @InjectView(R.id.report_jy_item_name)
        TextView name;
        @InjectView(R.id.report_jy_item_result)
        TextView result;
        @InjectView(R.id.report_jy_item_status)
        ImageView status;
        @InjectView(R.id.report_jy_item_reference)
        TextView reference;
        @InjectView(R.id.report_jy_item_units)
        TextView units;

        public ViewHolder(View view) {
            Views.inject(this,view);
        }

        public void init(ListItemReportJYItem item, int position, FactoryAdapter<ListItemReportJYItem> adapter) {
            name.setText(item.name);
            result.setText(item.result);
            // range and unit are the format arguments of report_reference and report_units, taken
            // from the app-wide context.
            reference.setText(AppContext.appContext().getString(R.string.report_reference, item.range));
            units.setText(AppContext.appContext().getString(R.string.report_units, item.unit));
            // The first marker string selects the height icon and the second the lower icon. Any
            // other state, including null, clears the image so a recycled row does not keep an
            // earlier icon.
            if ("\u2191".equals(item.state)) {
                status.setImageResource(R.drawable.ico_report_height);
            } else if ("\u2193".equals(item.state)) {
                status.setImageResource(R.drawable.ico_report_lower);
            } else {
                status.setImageDrawable(null);
            }
            // Worked cases: with count 1, position 0 gets the bottom background. With count 3,
            // positions 0 and 1 get the center background and position 2 gets the bottom one.
            if (position == 0) {
                if (adapter.getCount() == 1) {
                    frame.setBackgroundResource(R.drawable.bg_list_bottom_unselect);
                } else {
                    frame.setBackgroundResource(R.drawable.bg_list_center_unselect);
                }
            } else if ((adapter.getCount() - 1) == position) {
                frame.setBackgroundResource(R.drawable.bg_list_bottom_unselect);
            } else {
                frame.setBackgroundResource(R.drawable.bg_list_center_unselect);
            }
            // Padding is reset after the background is set, because setBackgroundResource applies
            // any padding the drawable carries to the view.
            frame.setPadding(0,0,0,0);
        }
    }
}
