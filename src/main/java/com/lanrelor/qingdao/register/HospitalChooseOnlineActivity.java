/*
 * Loads the hospital list from a request rather than a resource, then routes taps the same way as
 * the offline chooser, but using the tapped item's own id. onCreate sets the layout, restores type
 * through BI, binds the views and starts ListRegisterHospitalTask. onLoadFinish then installs a
 * RegisterHospitalAdapter over the received list and hides the progress bar. onItemClick reads the
 * ListItemHospital at the tapped row, so it relies on that adapter returning such items.
 */
package com.lanrelor.qingdao.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.InjectView;
import butterknife.Views;

import com.f2prateek.dart.InjectExtra;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.adapter.RegisterHospitalAdapter;
import com.lanrelor.qingdao.floor.HospitalViewActivity;
import com.lanrelor.qingdao.floor.HospitalViewActivity1;
import com.lanrelor.qingdao.floor.HospitalViewActivity2;
import com.lanrelor.qingdao.floor.HospitalViewActivity3;
import com.lanrelor.qingdao.model.ListItemHospital;
import com.lanrelor.qingdao.register.task.ListRegisterHospitalTask;

import java.util.ArrayList;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalLocationActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity;

public class HospitalChooseOnlineActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    public static final String HOSPITAL_1 = "4";
    public static final String HOSPITAL_2 = "7";
    public static final String HOSPITAL_3 = "8";
    @InjectView(R.id.list_view) ListView listview;
    @InjectView(R.id.listview_loading) ProgressBar pb;
    @InjectExtra("type") int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview_online);
        BI.restoreInstanceState(this, savedInstanceState);
        new HeaderView(this).setTitle(R.string.register_hospital_choose);
        Views.inject(this);
        // The listener is set before any adapter exists; rows appear, and taps can arrive, only
        // after onLoadFinish.
        listview.setOnItemClickListener(this);
        // Starts the load; pb is hidden only once onLoadFinish runs.
        new ListRegisterHospitalTask(this, this).requestNext();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListItemHospital model = (ListItemHospital)listview.getItemAtPosition(position);
        Intent intent = new Intent();
        // Both the id and the whole item travel as extras, so the next screen can read the full
        // hospital record.
        intent.putExtra("code", model.hospital_id);
        intent.putExtra("model", model);
        // Types 0, 1, 2 and 4 break out to the shared startActivity at the end; type 3 starts its
        // activity inside the inner switch and returns, so each tap starts exactly one activity.
        switch (type) {
            case 0:
                intent.setClass(this, RegisterDepartListActivity.class);
                break;
            case 1:
                intent.setClass(this, RegisterTimeDepartListActivity.class);
                break;
            case 2:
                intent.setClass(this, HospitalLocationActivity.class);// 医院导航
                break;
            case 4:
                intent.setClass(this, HospitalperiheryActivity.class);// 周边设施
                break;
            case 3:
                // For example, row 1 opens HospitalViewActivity1, and row 5 falls to the default
                // and opens HospitalViewActivity3.
                switch (position) {
                    case 0:
                        intent.setClass(this, HospitalViewActivity.class);
                        startActivity(intent);
                        return;
                    case 1:
                        intent.setClass(this, HospitalViewActivity1.class);
                        startActivity(intent);
                        return;
                    case 2:
                        intent.setClass(this, HospitalViewActivity2.class);
                        startActivity(intent);
                        return;
                    // Positions 3 and up have no floor plan of their own.
                    default:
                        intent.setClass(this, HospitalViewActivity3.class);
                    	startActivity(intent);
                        return;
                }
                
        }
        startActivity(intent);
    }

    /**
     * Receives the loaded hospitals; each call builds a new adapter, replacing whatever list was
     * shown, and hides pb.
     */
    public void onLoadFinish(ArrayList<ListItemHospital> t) {
        RegisterHospitalAdapter adapter = new RegisterHospitalAdapter(this, t);
        listview.setAdapter(adapter);
        pb.setVisibility(View.GONE);
    }
}
