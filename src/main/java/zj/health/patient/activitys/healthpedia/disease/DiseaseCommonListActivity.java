/*
 * Lists a fixed set of common diseases and opens DiseaseDetailActivity for the one tapped. The
 * entries come from a JSON literal that parse turns into ListItemDiseaseModel objects, and
 * DiseaseListAdapter displays them. The click handler reads the model back from the ListView and
 * passes its id and name as the class_id and class_name extras.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.uitls.ParseUtil;

public class DiseaseCommonListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @InjectView(R.id.list_view)
    ListView listview;

    private DiseaseListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        // Views.inject must run after setContentView and before initDate, which sets the adapter
        // on listview.
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.disease_common_title);
        initDate();
    }

    private void initDate(){
        adapter = new DiseaseListAdapter(this,parse());
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
    }

    /**
     * Builds the items from the embedded JSON without any network or resource access. If a
     * JSONException is thrown, the stack trace is printed and the list is returned as it stands.
     * It is empty when the literal itself fails to parse.
     */
    private ArrayList<ListItemDiseaseModel> parse(){
        ArrayList<ListItemDiseaseModel> items = new ArrayList<ListItemDiseaseModel>();
        try {
            // Thirty entries, each an object with a "name" and an "id"; each id is written as a
            // JSON string such as "641", not as a number.
            JSONArray list = new JSONArray("[{\"name\":\"感冒\",\"id\":\"641\"},{\"name\":\"慢性支气管炎\",\"id\":\"350\"},{\"name\":\"冠状动脉性心脏病\",\"id\":\"855\"},{\"name\":\"慢性胃炎\",\"id\":\"104\"},{\"name\":\"消化性溃疡\",\"id\":\"114\"},{\"name\":\"尿路感染\",\"id\":\"663\"},{\"name\":\"糖尿病\",\"id\":\"213\"},{\"name\":\"甲亢\",\"id\":\"299\"},{\"name\":\"贫血\",\"id\":\"854\"},{\"name\":\"风湿性关节炎\",\"id\":\"156\"},{\"name\":\"病毒性肝炎\",\"id\":\"52\"},{\"name\":\"高血压\",\"id\":\"124\"},{\"name\":\"单纯性甲状腺肿\",\"id\":\"301\"},{\"name\":\"痔疮\",\"id\":\"839\"},{\"name\":\"中风\",\"id\":\"588\"},{\"name\":\"胆结石\",\"id\":\"199\"},{\"name\":\"急性阑尾炎\",\"id\":\"92\"},{\"name\":\"肾结石\",\"id\":\"457\"},{\"name\":\"前列腺增生\",\"id\":\"464\"},{\"name\":\"颈椎病\",\"id\":\"415\"},{\"name\":\"腰椎间盘突出症\",\"id\":\"265\"},{\"name\":\"乳腺增生\",\"id\":\"416\"},{\"name\":\"乳腺纤维瘤\",\"id\":\"403\"},{\"name\":\"子宫肌瘤\",\"id\":\"426\"},{\"name\":\"盆腔炎\",\"id\":\"393\"},{\"name\":\"小儿肺炎\",\"id\":\"510\"},{\"name\":\"小儿腹泻\",\"id\":\"856\"},{\"name\":\"皮肤过敏\",\"id\":\"698\"},{\"name\":\"白内障\",\"id\":\"433\"},{\"name\":\"青光眼\",\"id\":\"477\"}]");
            ParseUtil.parseList(items,list,ListItemDiseaseModel.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition asks the adapter for the row's item. The cast relies on
        // DiseaseListAdapter returning the ListItemDiseaseModel objects it was built with.
        ListItemDiseaseModel model = (ListItemDiseaseModel) listview.getItemAtPosition(position);
        Intent intent = new Intent(this,DiseaseDetailActivity.class);
        // These keys match the CLASS_ID and CLASS_NAME extras that DiseaseDetailActivity reads in
        // init.
        intent.putExtra("class_id",model.id);
        intent.putExtra("class_name",model.name);
        startActivity(intent);
    }
}
