/*
 * Shows a fixed list of vaccination notes. onCreate inflates a layout with a header and a list,
 * binds the list and titles the header. It then fills the list with a DetailAdapter over entries
 * loaded from two array resources, one of titles and one of contents.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.DetailAdapter;
import zj.health.patient.uitls.ArrayResLoadUitls;

/**
 * 预防接种note
 */
public class VaccineAboutActivity extends BaseActivity {

    @InjectView(R.id.list_view)
    ListView listview;

    private DetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.vaccine_note_title);
        // Must come after Views.inject, since init() uses listview.
        init();
    }

    private void init() {
        adapter = new DetailAdapter(VaccineAboutActivity.this, ArrayResLoadUitls.loadDetail(VaccineAboutActivity.this, R.array.vaccine_note_title, R.array.vaccine_note_content));
        listview.setAdapter(adapter);
    }
}
