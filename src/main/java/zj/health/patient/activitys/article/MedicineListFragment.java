/*
 * Shows a paged list of medicine news for one class id. The list uses a single-layout
 * MedicineNewsAdapter. The id comes from the arguments on first creation or from saved state
 * through the Icicle helper. Every page load goes through ListMedicineTask with that id. Tapping
 * an item opens MedinineNewsDetailActivity with the item as an extra.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.article.task.ListMedicineTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineNewsAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class MedicineListFragment extends PagedItemFragment<ListItemActicleModel> {

    private static final String CLASS_ID = "class_id";

    public static MedicineListFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt(CLASS_ID, id);

        MedicineListFragment fragment = new MedicineListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Package-private so that MedicineListFragment$$Icicle can access it.
     */
    int id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Example: newInstance(7) makes id 7 here. After recreation, the saved id is used
            // instead of the arguments.
            id = getArguments().getInt(CLASS_ID);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.article_no_data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public int getLoadingText() {
        return R.string.acticle_load_more;
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Unlike ArticleMultiListFragment, there is no branch on id: any id goes to
        // ListMedicineTask.
        return new ListMedicineTask(getActivity(), this).setClass(id);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long listid) {

        super.onListItemClick(l, v, position, listid);
        if (isUsable()) {

            ListItemActicleModel model = (ListItemActicleModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
            // Overrides the ArticleDetailActivity target set one line above, so every tap opens
            // MedinineNewsDetailActivity.
            intent.setClass(getActivity(), MedinineNewsDetailActivity.class);
            // Uses the same "list_item" key that MedinineNewsDetailActivity reads as LIST_ITEM.
            intent.putExtra("list_item", model);
            startActivity(intent);
        }
    }

    @Override
    protected List<ListItemActicleModel> createListData() {
        return new ArrayList<ListItemActicleModel>();
    }

    @Override
    protected FactoryAdapter<ListItemActicleModel> createAdapter(List<ListItemActicleModel> items) {
        return new MedicineNewsAdapter(getActivity(), items);
    }
}
