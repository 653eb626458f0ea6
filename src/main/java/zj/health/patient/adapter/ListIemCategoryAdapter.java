/*
 * Fills rows of a layout chosen by the caller with a category icon and a label. getChildViewIds
 * lists the two child ids in order, and update refers to them by that index: 0 is the icon
 * ImageView and 1 is the text.
 */
package zj.health.patient.adapter;

import android.app.Activity;

import com.lanrelor.qingdao.R;

import zj.health.patient.activitys.utils.SingleTypeAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;

public class ListIemCategoryAdapter extends SingleTypeAdapter<ListItemIcoCategoryModel> {

    public ListIemCategoryAdapter(Activity activity, int layoutResourceId) {
        super(activity, layoutResourceId);
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{R.id.list_item_image_category_ico, R.id.list_item_image_category_text};
    }

    @Override
    protected void update(int position, ListItemIcoCategoryModel item) {
        imageView(0).setImageDrawable(item.ico);
        setText(1, item.text);
    }
}
