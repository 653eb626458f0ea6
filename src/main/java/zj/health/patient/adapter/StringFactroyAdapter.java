/*
 * Shows any item that supplies its display text through getKey. Each row is a single TextView,
 * looked up once per inflated view and reused on rebinding. Subclasses such as MedicineListAdapter
 * only fix the item type.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.qingdao.R;

import java.util.List;

/**
 * One text row per item, showing its getKey().
 */
public class StringFactroyAdapter<T extends AdapterSingleKeyListener> extends FactoryAdapter<T> {

	public StringFactroyAdapter(Context context) {
		super(context);
	}

	public StringFactroyAdapter(Context context, List<T> items) {
		super(context, items);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	@Override
	protected ViewHolderFactory<T> createFactory(View view) {
		final TextView key = (TextView) view.findViewById(R.id.list_item_single_key_text);
		return new ViewHolderFactoryAdapter<T>() {
			@Override
			public void init(T item) {
				key.setText(item.getKey());
			}
		};
	}
}
