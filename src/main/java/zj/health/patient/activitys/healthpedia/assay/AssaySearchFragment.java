/*
 * Shows a paged list of assay search results. The keyword comes from the fragment arguments or
 * from saved state, and the loader built in createLoader searches with it. ListItemAssayAdapter
 * shows the ListItemAssayModel rows, and a tap on a row opens AssayDetailActivity for it. The
 * owning activity can change the keyword later through setKeyword.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.assay.task.AssaySearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemAssayAdapter;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class AssaySearchFragment extends PagedItemFragment<ListItemAssayModel> {

    String keyword;

    /**
     * The keyword is passed through arguments rather than a constructor parameter, so it is still
     * there when the system recreates the fragment.
     */
    public static AssaySearchFragment newInstance(String keyword) {
        AssaySearchFragment f = new AssaySearchFragment();
        Bundle b = new Bundle();
        b.putString("keyword", keyword);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the keyword comes from the arguments. On recreation Icepick's saved
        // copy is used instead, so a keyword set through setKeyword after launch is the one kept.
        if (savedInstanceState == null) {
            Bundle b = getArguments();
            if (b != null) {
                keyword = b.getString("keyword");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    /**
     * This only stores the text; it does not touch the loader or the list.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the message shown when a search returns no rows.
        setEmptyText(R.string.assay_search_nodata);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemAssayModel> createListData() {
        return new ArrayList<ListItemAssayModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The new loader takes whatever keyword holds at this moment.
        return new AssaySearchListTask(getActivity(), this).setParams(keyword);
    }

    @Override
    protected FactoryAdapter<ListItemAssayModel> createAdapter(List<ListItemAssayModel> items) {
        return new ListItemAssayAdapter(getActivity(), items);
    }
    
    @Override
    public int getLoadingText() {
        return R.string.assay_load_more;
    }
    
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            // The clicked row is read from the ListView at the given position and cast to this
            // list's model type. Its id and name go out under class_id and class_name, the keys
            // that AssayDetailActivity reads.
            ListItemAssayModel model = (ListItemAssayModel) l.getItemAtPosition(position);
            Intent i=new Intent(getActivity(),AssayDetailActivity.class);
            i.putExtra("class_id", model.id);
            i.putExtra("class_name", model.name);
            startActivity(i);
        }
    }
}
