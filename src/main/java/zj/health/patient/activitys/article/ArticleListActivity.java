package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * The article list of one category ("class_id", an int; "class_name" is the title), with the
 * same list per id as the article tabs: medicine news for 3, articles otherwise.
 */
public class ArticleListActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		new HeaderView(this).setTitle(getIntent().getStringExtra("class_name"));
		// On re-creation the fragment manager restores the fragment itself. Replacing it again
		// would discard its state.
		if (savedInstanceState == null) {
			// A missing class_id reads as 0 and gets the article list.
			int id = getIntent().getIntExtra("class_id", 0);
			Fragment fragment = id == 3 ? MedicineListFragment.newInstance(id) : ArticleMultiListFragment.newInstance(id);
			getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
		}
	}
}
