package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.qingdao.R;

import java.util.ArrayList;

import zj.health.patient.BusProvider;
import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * The chosen symptoms over the caller's own list: a row's delete button posts that row's model on
 * the bus, and the screen that holds the list takes it out.
 */
public class ListItemSymptomAdapter extends FactoryAdapter<ListItemPossibleSymptomModel> {

	public ListItemSymptomAdapter(Context context, ArrayList<ListItemPossibleSymptomModel> datas) {
		super(context, datas);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_symptom;
	}

	@Override
	protected ViewHolderFactory<ListItemPossibleSymptomModel> createFactory(View view) {
		final TextView name = (TextView) view.findViewById(R.id.list_item_symptom_name);
		final View delete = view.findViewById(R.id.list_item_symptom_delete);
		return new ViewHolderFactoryAdapter<ListItemPossibleSymptomModel>() {
			@Override
			public void init(final ListItemPossibleSymptomModel item) {
				name.setText(item.name);
				// A new listener on every bind, so a recycled row posts the model it shows now,
				// not the one it was first made for.
				delete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// This adapter's list is not changed here; the row goes only when the
						// holder of the list removes the model.
						BusProvider.getInstance().post(item);
					}
				});
			}
		};
	}
}
