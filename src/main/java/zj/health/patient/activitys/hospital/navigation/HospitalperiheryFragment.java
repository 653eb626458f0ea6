/*
 * Lists nearby places of one category around the given coordinates as a paged list, loaded by a
 * HospitalPeriheryListTask built from flag, longitude and latitude. It reports to the activity
 * only through the event bus. A finished load posts the items together with the flag, and a
 * dismiss posts whether the list is empty with the message's what as the status. A tapped row
 * posts a LocationEvent.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemHospitalPeriheryAdapter;
import zj.health.patient.event.HospitalPeriheryEvent;
import zj.health.patient.event.LocationEvent;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 附近
 */
public class HospitalperiheryFragment extends PagedItemFragment<ListItemHospitalPeriheryModel> {

    /**
     * Category 1 to 4, numbered as in the activity; it decides which icon the activity uses for
     * the posted results.
     */
    int flag;

    double longitude;
    double latitude;

    /**
     * These arguments are read back in onCreate only on first creation.
     */
    public static HospitalperiheryFragment newInstance(int flag, double longitude, double latitude) {
        HospitalperiheryFragment f = new HospitalperiheryFragment();
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        args.putDouble("longitude", longitude);
        args.putDouble("latitude", latitude);
        f.setArguments(args);
        return f;
    }

    /**
     * Changes only the field; the activity updates the loader's parameters separately before
     * forcing a refresh.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the saved state wins over the arguments, so a flag changed through setFlag
        // survives even though the arguments still hold the first one.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                flag = args.getInt("flag");
                longitude = args.getDouble("longitude");
                latitude = args.getDouble("latitude");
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
    protected List<ListItemHospitalPeriheryModel> createListData() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new HospitalPeriheryListTask(getActivity(), this).setParams(flag, longitude, latitude);
    }

    @Override
    public void dismiss(final Message msg) {
        super.dismiss(msg);
        // msg.what travels as the event's status; from it the activity stops its loading indicator
        // and decides whether to show the header button.
        BusProvider.getInstance().post(new HospitalPeriheryEvent(isEmpty(), msg.what));
    }

    @Override
    public void onLoadFinish(List<ListItemHospitalPeriheryModel> t) {
        super.onLoadFinish(t);
        // The flag is read at finish time, so the results are tagged with the category set last.
        BusProvider.getInstance().post(new HospitalPeriheryEvent(t, flag));
    }

    @Override
    protected FactoryAdapter<ListItemHospitalPeriheryModel> createAdapter(List<ListItemHospitalPeriheryModel> items) {
        return new ListItemHospitalPeriheryAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        ListItemHospitalPeriheryModel model = (ListItemHospitalPeriheryModel) l.getItemAtPosition(position);
        // The item's coordinates are posted; the activity recentres on them.
        LocationEvent event = new LocationEvent(model.latitude, model.longitude);
        BusProvider.getInstance().post(event);
    }
}
