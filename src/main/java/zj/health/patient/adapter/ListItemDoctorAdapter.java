/*
 * Lists doctors in list_item_doctor rows, giving FactoryAdapter the layout and a holder factory.
 * The holder binds the photo, name, title and specialty views through ButterKnife. On each bind it
 * starts a network image load into the photo and fills the three text fields from the item.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.model.ListItemDoctor;

public class ListItemDoctorAdapter extends FactoryAdapter<ListItemDoctor> {

    public ListItemDoctorAdapter(Context context, List<ListItemDoctor> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemDoctor> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_doctor;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemDoctor> {

        @InjectView(R.id.doctor_photo) NetworkedCacheableImageView image;
        @InjectView(R.id.doctor_name) TextView name;
        @InjectView(R.id.doctor_position) TextView position;
        @InjectView(R.id.doctor_good_at) TextView goodAt;

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public void init(ListItemDoctor e) {
            // The default doctor drawable is shown while e.photo loads. The null last argument
            // passes no extra callback to loadImage.
            image.loadImage(e.photo, new PicassoBitmapOptions(image).placeholder(R.drawable.bg_default_doctor), null);
            name.setText(e.name);
            position.setText(e.position);
            goodAt.setText(e.especial_skill);


        }
    }
}
