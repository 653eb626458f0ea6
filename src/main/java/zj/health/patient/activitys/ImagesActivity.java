/*
 * Shows a swipeable gallery of image URLs, starting at a given index, with a header title of the
 * form current/total. On a fresh start the URLs and index come from the intent extras urls and
 * position, and after recreation they are restored from the saved bundle through BI. They are
 * saved again through BI in onSaveInstanceState.
 */
package zj.health.patient.activitys;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.pelvofen.widget.HackyViewPager;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.PhotosViewPagerAdapter;

public class ImagesActivity extends BaseActivity {

	int position;

	@InjectView(R.id.pager) HackyViewPager pager;

	String[] mUrls;
	private HeaderView headerView;
	private int count;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_images);
		Views.inject(ImagesActivity.this);
		// This must run before the adapter is built, since it sets the mUrls and position used
		// below.
		init(savedInstanceState);

		headerView = new HeaderView(this);

		pager.setAdapter(new PhotosViewPagerAdapter(this, mUrls));
		pager.setCurrentItem(position);

		// A null URL array counts as zero, so position 0 with no URLs gives the title 1/0.
		count = (mUrls == null ? 0 : mUrls.length);
		headerView.setTitle((position + 1) + "/" + count);

		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// The shown number is 1-based, so index 1 of five pages shows 2/5.
				headerView.setTitle((position + 1) + "/" + count);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			mUrls = getIntent().getStringArrayExtra("urls");
			position = getIntent().getIntExtra("position", 0);

		} else {
			BI.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}
}
