/*
 * Binds vaccine rows. The date view is hidden for an empty date; otherwise the date is formatted
 * through the vaccine_date string resource.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.qingdao.R;

import java.util.List;

import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.uitls.ViewUtils;

/**
 * Vaccine rows: the name and, on the calendar, the date it is due.
 */
public class ListItemVaccineAdapter extends FactoryAdapter<ListItemVaccineModel> {

	public ListItemVaccineAdapter(Context context, List<ListItemVaccineModel> items) {
		super(context, items);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_vaccine;
	}

	@Override
	protected ViewHolderFactory<ListItemVaccineModel> createFactory(View view) {
		final TextView name = (TextView) view.findViewById(R.id.vaccine_item_name);
		final TextView date = (TextView) view.findViewById(R.id.vaccine_item_date);
		return new ViewHolderFactoryAdapter<ListItemVaccineModel>() {
			@Override
			public void init(ListItemVaccineModel item) {
				name.setText(item.name);
				// item.date must not be null, since length() is called on it. An empty date hides
				// the date view.
				ViewUtils.setGone(date, item.date.length() == 0);
				// The formatted text is set even when the view is hidden. The resources come from
				// the name view's context.
				date.setText(name.getResources().getString(R.string.vaccine_date, item.date));
			}
		};
	}
}
