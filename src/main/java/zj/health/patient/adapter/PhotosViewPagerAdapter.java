/*
 * Builds one full-size image view per page and attaches a PhotoViewAttacher for zoom gestures. The
 * attacher is stored in the view's tag, so destroyItem can clean it up before removing the view.
 * Images load asynchronously, and the attacher is refreshed when a bitmap arrives.
 */
package zj.health.patient.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * One zoomable page per picture URL (null URLs: no pages); each picture is fetched into its page
 * and can be pinched, double-tapped and dragged.
 */
public class PhotosViewPagerAdapter extends PagerAdapter {

	private final Activity activity;
	private final String[] urls;

	public PhotosViewPagerAdapter(Activity activity, String[] urls) {
		this.activity = activity;
		this.urls = urls;
	}

	@Override
	public int getCount() {
		// A null array gives zero pages, so instantiateItem never indexes into it.
		return urls == null ? 0 : urls.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		NetworkedCacheableImageView photo = new NetworkedCacheableImageView(activity, null);
		final PhotoViewAttacher attacher = new PhotoViewAttacher(photo);
		// destroyItem reads the attacher back from this tag.
		photo.setTag(attacher);
		container.addView(photo, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		photo.loadImage(urls[position], null, new NetworkedCacheableImageView.OnImageLoadedListener() {
			@Override
			public void onImageLoaded(CacheableBitmapDrawable result) {
				// The drawable has changed size, so the zoom bounds are worked out again.
				attacher.update();
			}
		});
		// Also updates now for the view's current drawable, before any load has finished.
		attacher.update();
		return photo;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		View photo = (View) object;
		((PhotoViewAttacher) photo.getTag()).cleanup();
		container.removeView(photo);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the page key, so identity is the match.
		return view == object;
	}
}
