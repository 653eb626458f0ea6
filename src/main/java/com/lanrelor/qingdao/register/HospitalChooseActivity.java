/*
 * Shows a fixed list of hospitals from a string array and, on a tap, opens the next screen chosen
 * by the launch type. The required int extra "type" is set before the list is built and is saved
 * again through BI in onSaveInstanceState. onItemClick combines two choices: the tapped row picks
 * the hospital code sent as the "code" extra, and type picks the target activity. Type 3 is the
 * exception, where the row itself picks a floor-view activity.
 */
package com.lanrelor.qingdao.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.Views;

import com.f2prateek.dart.InjectExtra;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.floor.HospitalViewActivity;
import com.lanrelor.qingdao.floor.HospitalViewActivity1;
import com.lanrelor.qingdao.floor.HospitalViewActivity2;
import com.lanrelor.qingdao.floor.HospitalViewActivity3;

import java.util.Arrays;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalLocationActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity;

/**
 * 医院选择
 *
 */
public class HospitalChooseActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Hospital codes sent as the "code" extra: HOSPITAL_1 goes with row 0, HOSPITAL_2 with row 1
     * and HOSPITAL_3 with row 2, so the order of R.array.hospitals must match them.
     */
    public static final String HOSPITAL_1 = "4";
    public static final String HOSPITAL_2 = "7";
    public static final String HOSPITAL_3 = "8";
    @InjectView(R.id.list_view)
    ListView listview;
    @InjectExtra("type")
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        // BI fills the "type" field from the intent extras, then from the saved state after a
        // recreate.
        BI.restoreInstanceState(this, savedInstanceState);
        new HeaderView(this).setTitle(R.string.register_hospital_choose);
        // Runs after setContentView so list_view can be found, and before listview is used on the
        // next line.
        Views.inject(this);

        listview.setAdapter(new ArrayAdapter<>(this, R.layout.list_item_singel_key, R.id.list_item_single_key_text,
                Arrays.asList(getResources().getStringArray(R.array.hospitals))));

        listview.setOnItemClickListener(this);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // For example, row 1 with type 0 puts code "7" and opens RegisterDepartListActivity; row 3
        // with type 3 opens HospitalViewActivity3 and carries no code, since this switch stops at
        // row 2.
        switch (position) {
            case 0:
                intent.putExtra("code", HOSPITAL_1);
                break;
            case 1:
                intent.putExtra("code", HOSPITAL_2);
                break;
            case 2:
                intent.putExtra("code", HOSPITAL_3);
                break;
        }

        // Values 0 to 4 each choose a target, and type 3 is the only one that also depends on the
        // row.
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
                switch (position) {
                    case 0:
                        intent.setClass(this, HospitalViewActivity.class);
                        break;
                    case 1:
                        intent.setClass(this, HospitalViewActivity1.class);
                        break;
                    case 2:
                        intent.setClass(this, HospitalViewActivity2.class);
                        break;
                    case 3:
                        intent.setClass(this, HospitalViewActivity3.class);
                        break;
                }
                break;

        }
        startActivity(intent);
    }
}
