/*
 * Paged list of vaccine items for one scope and date. newInstance stores the four values as
 * arguments, and onCreate copies them into fields on first creation or restores them from saved
 * state. createLoader passes them to a VaccineListTask that feeds the list shown through
 * ListItemVaccineAdapter. A tapped item is posted on the shared bus as a VaccineEvent rather than
 * handled here.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemVaccineAdapter;
import zj.health.patient.event.VaccineEvent;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 预防接种
 */
public class VaccineFragment extends PagedItemFragment<ListItemVaccineModel> {

    /**
     * Package-private so the Icicle helper can reach them.
     */
    long scope;
    long year;
    long month;
    long day;

    public static VaccineFragment newInstance(long scope, long year, long month, long day) {
        VaccineFragment f = new VaccineFragment();
        Bundle b = new Bundle();
        b.putLong("scope", scope);
        b.putLong("year", year);
        b.putLong("month", month);
        b.putLong("day", day);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle args = this.getArguments();
            // Without arguments, as after a plain constructor call, the four fields stay 0, and
            // that is what the loader receives.
            if (args != null) {
                scope = args.getLong("scope");
                year = args.getLong("year");
                month = args.getLong("month");
                day = args.getLong("day");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemVaccineModel> createListData() {
        return new ArrayList<ListItemVaccineModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The fields are read at the moment this is called, so it relies on onCreate having set
        // them.
        return new VaccineListTask(getActivity(), this).setParams(scope, year, month, day);
    }

    @Override
    protected FactoryAdapter<ListItemVaccineModel> createAdapter(List<ListItemVaccineModel> datas) {
        return new ListItemVaccineAdapter(getActivity(), datas);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The event reaches VaccineListActivity only while that activity is resumed, since it
        // registers on the bus in onResume and leaves in onPause; the item's id and name become
        // the detail screen's extras.
        if (isUsable()) {
            ListItemVaccineModel model = (ListItemVaccineModel) l.getItemAtPosition(position);
            VaccineEvent event = new VaccineEvent(model.id, model.name);
            BusProvider.getInstance().post(event);
        }
    }
}
