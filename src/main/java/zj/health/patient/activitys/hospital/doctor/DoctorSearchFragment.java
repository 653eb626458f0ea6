/*
 * Pages a list of doctors matching a keyword. The keyword is read from the fragment arguments on
 * first creation or from saved state later, and setKeyword lets the hosting search screen replace
 * it. createLoader builds a DoctorSearchListTask with the keyword current at that moment. A tapped
 * row opens DoctorDetailActivity for that doctor.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.hospital.doctor.task.DoctorSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DoctorSearchFragment extends PagedItemFragment<ListItemDoctor> {
    String keyword;

    public static DoctorSearchFragment newInstance(String keyword) {
        DoctorSearchFragment f = new DoctorSearchFragment();
        Bundle b = new Bundle();
        // The argument key is KEYWORD, which onCreate reads back; a null keyword is stored as
        // null.
        b.putString(KEYWORD, keyword);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle b = getArguments();
            // Without arguments, for example when the fragment is built by its constructor alone,
            // keyword stays null.
            if (b != null) {
                keyword = b.getString(KEYWORD);
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    /**
     * Changing the keyword does not reload the list. The caller must also update the loader and
     * refresh, as DoctorSearchActivity.search does.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    private static final String KEYWORD = "keyword";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.doctor_search_nodata);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemDoctor> createListData() {
        return new ArrayList<ListItemDoctor>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Only the keyword at creation time reaches the task; later changes must be pushed through
        // setParams on the loader.
        return new DoctorSearchListTask(getActivity(), this).setParams(keyword);
    }

    @Override
    protected FactoryAdapter<ListItemDoctor> createAdapter(List<ListItemDoctor> items) {
        return new ListItemDoctorAdapter(getActivity(), items);
    }

    @Override
    public int getLoadingText() {
        return R.string.doctor_load_more;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // The row is handled only when isUsable() holds. Its id and name go out as class_id and
        // class_name, the keys DoctorDetailActivity$$ExtraInjector reads.
        if (isUsable()) {
            ListItemDoctor model = (ListItemDoctor) l.getItemAtPosition(position);
            Intent it = new Intent(getActivity(), DoctorDetailActivity.class);
            it.putExtra("class_id", model.id);
            it.putExtra("class_name", model.name);
            startActivity(it);
        }
    }
}
