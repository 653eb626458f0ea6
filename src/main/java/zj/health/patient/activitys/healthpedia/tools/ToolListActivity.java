/*
 * Lists the self-test tools from the R.array.tool_list resource and opens the matching tool
 * activity on a tap. Row position indexes TOOLS directly, so the resource array and TOOLS must
 * list the tools in the same order and count.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.model.ListItemTextCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

/**
 * 自测工具: the self-test tools, in the order of R.array.tool_list.
 */
public class ToolListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	/**
	 * Row i opens TOOLS[i]: 0 is ToolBMIActivity, 1 ToolChildbrithActivity, 2
	 * ToolHeptitesbActivity, 3 ToolSmokeActivity. A row at index 4 or later would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final Class<?>[] TOOLS = { ToolBMIActivity.class, ToolChildbrithActivity.class,
			ToolHeptitesbActivity.class, ToolSmokeActivity.class };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_listview);
		new HeaderView(this).setTitle(R.string.tool_title);
		StringFactroyAdapter<ListItemTextCategoryModel> adapter = new StringFactroyAdapter<ListItemTextCategoryModel>(this);
		// Rows come straight from the array resource, so no request or loading step is needed.
		adapter.addAll(ArrayResLoadUitls.loadCategroyRes(this, R.array.tool_list));
		ListView listview = (ListView) findViewById(R.id.list_view);
		listview.setOnItemClickListener(this);
		listview.setAdapter(adapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		startActivity(new Intent(this, TOOLS[position]));
	}
}
