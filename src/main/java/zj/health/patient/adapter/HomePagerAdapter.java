/*
 * Builds the home banner pages from a SparseArray of items, one ImageView per page, stretched to
 * fill it. An item with a url gets a NetworkedCacheableImageView that loads that url; any other
 * item shows its resId. The item's text becomes the page title.
 */
package zj.health.patient.adapter;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The home banner's pages: a server picture by its url, or a built-in slide by its resource, with
 * the caption as the page title.
 */
public class HomePagerAdapter extends PagerAdapter {

	public static class HomePagerItem {
		public int resId;
		public String text;
		public String url;
	}

	private final Context context;
	/**
	 * Read with valueAt, so page order follows the array's ascending key order, and the keys
	 * themselves are never used as positions.
	 */
	private final SparseArray<HomePagerItem> items;

	public HomePagerAdapter(Context context, SparseArray<HomePagerItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the page's key, so an identity
		// comparison is enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		HomePagerItem item = items.valueAt(position);
		ImageView view;
		// url takes precedence over resId. An item with a null url and resId 0 shows no picture.
		if (item.url != null) {
			NetworkedCacheableImageView image = new NetworkedCacheableImageView(context, null);
			image.loadImage(item.url, null, null);
			view = image;
		} else {
			view = new ImageView(context);
			view.setImageResource(item.resId);
		}
		view.setScaleType(ImageView.ScaleType.FIT_XY);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the same view that instantiateItem added to the container.
		container.removeView((View) object);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return items.valueAt(position).text;
	}
}
