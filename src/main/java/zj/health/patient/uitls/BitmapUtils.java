/*
 * Loads resource images as BitmapDrawables, either at full quality or with fewer bytes per pixel,
 * and frees a bitmap once it is done with.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapUtils {

	private BitmapUtils() {
	}

	public static BitmapDrawable loadDrawable(Context context, int resId) {
		// Default options decode to ARGB_8888, which is 4 bytes a pixel.
		return decode(context, resId, new BitmapFactory.Options());
	}

	/**
	 * Decodes with 16 bits a pixel, for large pictures that stay on screen.
	 */
	public static BitmapDrawable loadLowDrawable(Context context, int resId) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB_565 uses 2 bytes a pixel and has no alpha, so any transparency is lost.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		return decode(context, resId, options);
	}

	private static BitmapDrawable decode(Context context, int resId, BitmapFactory.Options options) {
		// decodeResource returns null when the resource cannot be decoded, which gives a drawable
		// with no bitmap.
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
		return new BitmapDrawable(context.getResources(), bitmap);
	}

	public static void recycle(BitmapDrawable drawable) {
		// Null drawables, missing bitmaps and already-recycled bitmaps are skipped. After this the
		// drawable must not be drawn.
		if (drawable != null && drawable.getBitmap() != null && !drawable.getBitmap().isRecycled()) {
			drawable.getBitmap().recycle();
		}
	}
}
