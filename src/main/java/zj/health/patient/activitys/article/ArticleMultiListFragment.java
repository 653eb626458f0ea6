/*
 * Shows a paged list of articles with several item layouts for one category id. The id comes from
 * the fragment arguments on first creation or from saved state through the generated Icicle
 * helper, which onSaveInstanceState also feeds. Both createLoader and onListItemClick branch on
 * that id, so one threshold picks both the loading task and the detail screen. A tapped item is
 * sent to that screen as a parcelable extra.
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

import zj.health.patient.activitys.article.task.ArticleListTask;
import zj.health.patient.activitys.article.task.WeekArticleListTask;
import zj.health.patient.adapter.ListItemMutilActicleAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemMultiTypeFragment;

public class ArticleMultiListFragment extends PagedItemMultiTypeFragment<ListItemActicleModel> {

    private static final String CLASS_ID = "class_id";

    public static ArticleMultiListFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt(CLASS_ID, id);

        ArticleMultiListFragment fragment = new ArticleMultiListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Package-private so that ArticleMultiListFragment$$Icicle can read and write it directly.
     */
    int id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Example: newInstance(12) stores 12 under "class_id", so id becomes 12 here. After
        // recreation, the saved value is restored instead and the arguments are not read again.
        if (savedInstanceState == null) {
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
        // class ids below 10 are weekly article categories
        if (id < 10) {
            // Example: id 3 gives WeekArticleListTask and id 10 gives ArticleListTask. This is the
            // same threshold used when an item is tapped.
            return new WeekArticleListTask(getActivity(), this).setClass(id);
        } else {
            return new ArticleListTask(getActivity(), this).setClass(id);
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long listid) {

        super.onListItemClick(l, v, position, listid);
        // The base class's usability check must pass before an activity is started.
        if (isUsable()) {

            ListItemActicleModel model = (ListItemActicleModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
            // setClass replaces the component given to the constructor. Example: id 5 opens
            // WeekArticleDetailActivity, while id 10 keeps ArticleDetailActivity.
            if (id < 10) {
                intent.setClass(getActivity(), WeekArticleDetailActivity.class);
            }

            // "list_item" matches the LIST_ITEM key that the detail activities shown here read in
            // init.
            intent.putExtra("list_item", model);
            startActivity(intent);
        }
    }

    @Override
    protected MultiTypeFactoryAdapter<ListItemActicleModel> createAdapter(List<ListItemActicleModel> items) {
        return new ListItemMutilActicleAdapter(getActivity(), items);
    }

    @Override
    protected List<ListItemActicleModel> createListData() {
        return new ArrayList<ListItemActicleModel>();
    }
}
