/*
 * Provides one fragment per article category tab, picking the fragment class from the category id
 * stored at each position and the tab label from the matching title.
 */
package zj.health.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import zj.health.patient.activitys.article.ArticleMultiListFragment;
import zj.health.patient.activitys.article.MedicineListFragment;

public class ArticleCategroyAdapter extends FragmentPagerAdapter {
	private final String[] titles;
	private final int[] ids;

	public ArticleCategroyAdapter(FragmentManager fm, String[] titles, int[] ids) {
		super(fm);
		// A null or empty titles array is rejected at construction with a RuntimeException.
		if (titles == null || titles.length == 0){
			throw new RuntimeException("titles can not null and lenght can not 0");
		}else {
			this.titles = titles;
			this.ids = ids;
		}
	}

	@Override
	public Fragment getItem(int position) {
		int id = this.ids[position];
		// Category id 3 gets a MedicineListFragment, and every other id gets an
		// ArticleMultiListFragment. Both are built with that id.
		switch (id) {
		case 3:
			return MedicineListFragment.newInstance(id);
		default:
			return ArticleMultiListFragment.newInstance(id);
		}
	}

	@Override
	public int getCount() {
		// The page count is fixed at 8, so positions 0 to 7 are used to index both titles and ids.
		return 8;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return this.titles[position];
	}
}
