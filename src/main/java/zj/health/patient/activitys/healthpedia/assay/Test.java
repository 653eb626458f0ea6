/*
 * Defines a paged list fragment over ListItemActicleModel rows. createListData returns a new empty
 * ArrayList on each call, while createLoader and createAdapter return null.
 */
package zj.health.patient.activitys.healthpedia.assay;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class Test extends PagedItemFragment<ListItemActicleModel>{

    @Override
    protected List<ListItemActicleModel> createListData() {
        return new ArrayList<ListItemActicleModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return null;
    }

    @Override
    protected FactoryAdapter<ListItemActicleModel> createAdapter(List<ListItemActicleModel> items) {
        return null;
    }
    
}
