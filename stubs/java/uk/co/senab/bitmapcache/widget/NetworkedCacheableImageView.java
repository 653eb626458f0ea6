package uk.co.senab.bitmapcache.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.CacheableImageView;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;

/**
 * Stand-in (the bitmapcache library's sample view, not in its 2.3 jar): a CacheableImageView that
 * shows the placeholder, fetches the URL off the main thread into a shared in-memory
 * BitmapLruCache and sets the bitmap on the main thread.
 */
public class NetworkedCacheableImageView extends CacheableImageView {

	/** Told when a load ends; callers pass null. */
	public interface OnImageLoadedListener {
		void onImageLoaded(CacheableBitmapDrawable result);
	}

	private static BitmapLruCache cache;

	private final Handler handler = new Handler(Looper.getMainLooper());

	private String url;

	public NetworkedCacheableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Returns true when the image came from the memory cache at once. */
	public boolean loadImage(final String url, PicassoBitmapOptions opts, final OnImageLoadedListener listener) {
		this.url = url;
		final BitmapLruCache c = cache(getContext());
		CacheableBitmapDrawable hit = url == null ? null : c.getFromMemoryCache(url);
		if (hit != null) {
			setImageDrawable(hit);
			if (listener != null) {
				listener.onImageLoaded(hit);
			}
			return true;
		}
		if (opts != null && opts.getPlaceholder() != 0) {
			setImageResource(opts.getPlaceholder());
		} else {
			setImageDrawable(null);
		}
		if (url == null) {
			return false;
		}
		new Thread("image " + url) {
			@Override
			public void run() {
				CacheableBitmapDrawable d = null;
				try {
					URLConnection conn = new URL(url).openConnection();
					conn.setConnectTimeout(20000);
					conn.setReadTimeout(20000);
					InputStream in = conn.getInputStream();
					Bitmap b = BitmapFactory.decodeStream(in);
					in.close();
					d = b == null ? null : c.put(url, b);
				} catch (Exception e) {
					e.printStackTrace();
				}
				final CacheableBitmapDrawable result = d;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (result != null && url.equals(NetworkedCacheableImageView.this.url)) {
							setImageDrawable(result);
						}
						if (listener != null) {
							listener.onImageLoaded(result);
						}
					}
				});
			}
		}.start();
		return false;
	}

	private static synchronized BitmapLruCache cache(Context context) {
		if (cache == null) {
			cache = new BitmapLruCache.Builder(context.getApplicationContext()).setMemoryCacheEnabled(true)
					.setMemoryCacheMaxSizeUsingHeapSize().setDiskCacheEnabled(false).build();
		}
		return cache;
	}
}
