/*
 * Lists assay items as single lines of text in list_item_singel_key, which it hands to
 * FactoryAdapter along with a holder factory. It can only be built with a data list. The holder
 * binds one TextView through ButterKnife and shows each item's getKey().
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;

import java.util.List;

import zj.health.patient.model.ListItemAssayModel;

public class ListItemAssayAdapter extends FactoryAdapter<ListItemAssayModel> {

    public ListItemAssayAdapter(Context context, List<ListItemAssayModel> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemAssayModel> createFactory(View view) {
        return new ViewHolder<ListItemAssayModel>(view);
    }

    /**
     * The bound restricts this holder to AdapterSingleKeyListener types, so ListItemAssayModel has
     * to implement that interface for createFactory to compile.
     */
    static class ViewHolder<E extends AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {

        @InjectView(R.id.list_item_single_key_text) TextView key;

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public void init(E e) {
            key.setText(e.getKey());
        }
    }
}
