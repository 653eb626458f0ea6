package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's BitmapDescriptor: the drawable resource of a marker icon.
 */
public class BitmapDescriptor {
	final int resId;
	boolean recycled;

	BitmapDescriptor(int resId) {
		this.resId = resId;
	}

	/**
	 * Only sets a flag, while the Baidu SDK frees the bitmap.
	 */
	public void recycle() {
		recycled = true;
	}
}
