/*
 * Binds each place around the hospital to a row showing its name and address. The two TextViews
 * are looked up once, when a row view is built, and the holder keeps them. Each later rebinding of
 * that recycled row only sets text.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.qingdao.R;

import java.util.List;

import zj.health.patient.model.ListItemHospitalPeriheryModel;

/**
 * The places around the hospital: name and address.
 */
public class ListItemHospitalPeriheryAdapter extends FactoryAdapter<ListItemHospitalPeriheryModel> {

	public ListItemHospitalPeriheryAdapter(Context context, List<ListItemHospitalPeriheryModel> items) {
		super(context, items);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_hospital_perihery;
	}

	@Override
	protected ViewHolderFactory<ListItemHospitalPeriheryModel> createFactory(View view) {
		// The anonymous holder below captures these references, so findViewById runs once per
		// inflated row and not once per bind.
		final TextView name = (TextView) view.findViewById(R.id.hospital_perihery_name);
		final TextView address = (TextView) view.findViewById(R.id.hospital_perihery_address);
		return new ViewHolderFactoryAdapter<ListItemHospitalPeriheryModel>() {
			@Override
			public void init(ListItemHospitalPeriheryModel item) {
				name.setText(item.name);
				address.setText(item.address);
			}
		};
	}
}
