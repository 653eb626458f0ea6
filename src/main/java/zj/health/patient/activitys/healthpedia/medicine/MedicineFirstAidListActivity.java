/*
 * Lists a fixed set of first-aid medicines and opens MedicineDetailActivity for the one tapped.
 * The set is an inline JSON array, parsed into ListItemMedicineModel rows when the screen is
 * created; nothing is fetched. The tapped row's id and name go out under the same "class_id" and
 * "class_name" keys that MedicineDetailActivity reads.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;

import org.json.JSONArray;
import org.json.JSONException;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.model.ListItemTextCategoryModel;
import zj.health.patient.uitls.ParseUtil;

public class MedicineFirstAidListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Holds 29 objects, each with an id and a display name. One entry has id -1, which a tap
     * passes on unchanged like any other.
     */
    private static String rescueString="[{\"id\":50,\"name\":\"肾上腺素\"}, {\"id\":89376,\"name\":\"重酒石酸去甲肾上腺素\"}, {\"id\":2528,\"name\":\"异丙肾上腺素\"}, {\"id\":1572,\"name\":\"多巴酚丁胺\"}, {\"id\":1531,\"name\":\"多巴胺\"}, {\"id\":54601,\"name\":\"间羟胺\"}, {\"id\":54483,\"name\":\"西地兰\"}, {\"id\":217,\"name\":\"胺碘酮\"}, {\"id\":3446,\"name\":\"利多卡因\"}, {\"id\":54233,\"name\":\"异搏定\"}, {\"id\":5368,\"name\":\"硝普钠\"}, {\"id\":1387,\"name\":\"硝酸甘油\"}, {\"id\":3699,\"name\":\"硫酸镁\"}, {\"id\":54747,\"name\":\"碳酸氢钠\"}, {\"id\":52050,\"name\":\"甲强龙\"}, {\"id\":52103,\"name\":\"艾司洛尔\"}, {\"id\":1995,\"name\":\"呋塞米\"}, {\"id\":526,\"name\":\"阿托品\"}, {\"id\":-1,\"name\":\"钙剂\"}, {\"id\":3548,\"name\":\"洛贝林\"}, {\"id\":4098,\"name\":\"尼可刹米\"}, {\"id\":3758,\"name\":\"甘露醇\"}, {\"id\":89224,\"name\":\"硝酸异山梨酯\"}, {\"id\":6862,\"name\":\"乌拉地尔\"}, {\"id\":53812,\"name\":\"地西泮\"}, {\"id\":4471,\"name\":\"氯化钾\"}, {\"id\":89228,\"name\":\"氨茶碱 \"}, {\"id\":50179,\"name\":\"丙戊酸钠\"}, {\"id\":88211,\"name\":\"氢化可的松\"}]";
    @InjectView(R.id.list_view)
    ListView listview;
    private StringFactroyAdapter<ListItemTextCategoryModel> adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        // Runs after setContentView so that R.id.list_view can be found, and before initDate,
        // which uses listview.
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.medicine_first_aid_title);
        initDate();
    }

    private void initDate() {
        adapter = new StringFactroyAdapter<ListItemTextCategoryModel>(this);
        try {
            adapter.addAll(ParseUtil.parseList(null, new JSONArray(rescueString), ListItemMedicineModel.class));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        listview.setOnItemClickListener(this);
        listview.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row is read back as ListItemMedicineModel, the type the JSON was parsed into.
        ListItemMedicineModel model = (ListItemMedicineModel) listview.getItemAtPosition(position);
        Intent intent = new Intent(MedicineFirstAidListActivity.this, MedicineDetailActivity.class);
        intent.putExtra("class_id", model.id);
        intent.putExtra("class_name", model.name);
        startActivity(intent);
    }
}
