package uk.co.senab.bitmapcache;

import android.widget.ImageView;

/**
 * Stand-in (not in the served bitmapcache 2.3 jar): the options NetworkedCacheableImageView takes,
 * which for this app is just the placeholder drawable shown while the image loads.
 */
public class PicassoBitmapOptions {

	private int placeholder;

	public PicassoBitmapOptions(ImageView imageView) {
	}

	public PicassoBitmapOptions placeholder(int drawableRes) {
		placeholder = drawableRes;
		return this;
	}

	public int getPlaceholder() {
		return placeholder;
	}
}
