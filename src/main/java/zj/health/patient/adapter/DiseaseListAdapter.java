/*
 * Shows each disease item as one line of text in the list_item_singel_key layout. It supplies that
 * layout id and a holder factory to FactoryAdapter. The holder looks up its key TextView through
 * ButterKnife and fills it from the item's getKey(), so ListItemDiseaseModel must implement
 * AdapterSingleKeyListener.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;

import java.util.List;

import zj.health.patient.model.ListItemDiseaseModel;

public class DiseaseListAdapter extends FactoryAdapter<ListItemDiseaseModel> {

    public DiseaseListAdapter(Context context) {
        super(context);
    }

    public DiseaseListAdapter(Context context, List<ListItemDiseaseModel> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<ListItemDiseaseModel> createFactory(View view) {
        return new ViewHolder<ListItemDiseaseModel>(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    /**
     * Generic over AdapterSingleKeyListener, so it only relies on getKey() and can display any
     * item type that offers it.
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
