/*
 * Shows a sticky-header list of entries for one floor, chosen by an integer id and titled with a
 * name. Both come from the launching intent, or from saved state after recreation. The id selects
 * a string resource holding a JSON array, and each inner array becomes one ListItemFloorModel
 * shown through FloorListAdapter. onCreate must set the layout and bind views before parsing, and
 * it must fill the map and restore id and name before initData, which uses all of them.
 */
package com.lanrelor.qingdao.floor;

import android.os.Bundle;
import android.util.SparseIntArray;

import butterknife.InjectView;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.adapter.FloorListAdapter;
import com.lanrelor.qingdao.model.ListItemFloorModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class FloorListActivity extends BaseActivity {

    @InjectView(R.id.list_view)
    StickyListHeadersListView listview;
    private FloorListAdapter adapter;
    private ArrayList<ListItemFloorModel> datas;
    /**
     * Maps floor id to the string resource holding that floor's JSON; an id that is not listed
     * shows no list.
     */
    private SparseIntArray xmls = new SparseIntArray();
    int id;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_doctor);
        // Needs the layout set above, so that list_view can be found.
        Views.inject(this);
        init();
        // Reads id and name before initData needs them for the title and the lookup.
        init(savedInstanceState);
        initData();

    }

    private void init() {
        xmls.put(0, R.string.floor_1);
        xmls.put(1, R.string.floor_2);
        xmls.put(2, R.string.floor_3);
        xmls.put(3, R.string.floor_4);
        xmls.put(4, R.string.floor_5);
        xmls.put(5, R.string.floor_6);
        xmls.put(6, R.string.floor_7);
        xmls.put(7, R.string.floor_8);
        xmls.put(8, R.string.floor_9);
        xmls.put(9, R.string.floor_10);
        xmls.put(50, R.string.floor_50);
        xmls.put(51, R.string.floor_51);
        xmls.put(52, R.string.floor_52);
        xmls.put(53, R.string.floor_53);
        xmls.put(30, R.string.floor_30);
        xmls.put(31, R.string.floor_31);
        xmls.put(32, R.string.floor_32);


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A missing "id" extra falls back to 0, which is mapped to floor_1.
            id = getIntent().getIntExtra("id", 0);
            name = getIntent().getStringExtra("name");
        } else {
            // Icepick restores the id and name that onSaveInstanceState stored.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }


    private void initData() {
        datas = new ArrayList<ListItemFloorModel>();
        new HeaderView(this).setTitle(name);
        parse();

    }

    private void parse() {
        // An unmapped id returns the default 0, so nothing is parsed and no adapter is set. For
        // example, id 20 leaves the list empty, while id 50 loads floor_50.
        int ids = xmls.get(id, 0);
        if (ids != 0) {
            String liststr = getString(ids);
            try {
                // Expects an array of arrays. A JSON error is only printed, and the items parsed
                // before it are still shown.
                JSONArray list = new JSONArray(liststr);
                int len = list.length();
                for (int i = 0; i < len; i++) {
                    // optJSONArray gives null for an element that is not itself an array.
                    datas.add(new ListItemFloorModel(list.optJSONArray(i)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            adapter = new FloorListAdapter(this, datas);
            listview.setAdapter(adapter);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        xmls.clear();
    }


}
