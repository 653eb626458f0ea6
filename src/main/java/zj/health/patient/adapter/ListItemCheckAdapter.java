/*
 * Shows question items as text with a CheckBox in list_item_check. update is the toggle path: it
 * flips the item's isCheck flag and posts a CheckEvent with the item id and the new state on the
 * shared bus. It then re-binds the given row so the CheckBox matches the flag.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.event.CheckEvent;
import zj.health.patient.model.ListItemQuestionItem;

public class ListItemCheckAdapter extends FactoryAdapter<ListItemQuestionItem> {

    public ListItemCheckAdapter(Context context, List<ListItemQuestionItem> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemQuestionItem> createFactory(View view) {
        return new ViewHolder(view);
    }

    /**
     * A new holder is injected on the row each time. The row must therefore contain both check
     * views, or the injection throws. Calling update twice on a position restores the original
     * state and posts two events.
     */
    public void update(int position, View row) {
        ListItemQuestionItem item = getItem(position);
        item.isCheck = !item.isCheck;
        BusProvider.getInstance().post(new CheckEvent(item.id, item.isCheck));
        ViewHolder holder = new ViewHolder(row);
        holder.init(item);
    }
    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_check;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemQuestionItem> {

        @InjectView(R.id.list_item_check_text) TextView text;
        @InjectView(R.id.list_item_check) CheckBox check;

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public void init(ListItemQuestionItem e) {
            text.setText(e.content);

            // The CheckBox is set on every bind, so a recycled row never keeps the previous item's
            // tick.
            if (e.isCheck) {
                check.setChecked(true);
            } else {
                check.setChecked(false);
            }

        }
    }
}
