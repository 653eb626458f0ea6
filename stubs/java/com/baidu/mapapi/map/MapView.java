package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the Baidu map SDK's MapView (its renderer is not rebuilt here): a plain view that
 * draws the markers of its BaiduMap, in the order added, around the centre (web-mercator scale of the zoom level, no
 * tiles) and reports a tap on a marker's icon to the marker click listener.
 */
public class MapView extends View {

	private final BaiduMap map = new BaiduMap(this);

	public MapView(Context context) {
		this(context, null);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0xFFE8E4D8);
	}

	public BaiduMap getMap() {
		return map;
	}

	/**
	 * Empty here, while the Baidu SDK resumes its map rendering.
	 */
	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
		map.clear();
	}

	private float[] point(Marker marker) {
		MapStatus status = map.getMapStatus();
		double scale = 256 * Math.pow(2, status.zoom) / 360;
		return new float[] { (float) (getWidth() / 2 + (marker.getPosition().longitude - status.target.longitude) * scale),
				(float) (getHeight() / 2 - (marker.getPosition().latitude - status.target.latitude) * scale) };
	}

	private Drawable icon(Marker marker) {
		Drawable d = getResources().getDrawable(marker.options.icon.resId);
		float[] p = point(marker);
		int w = d.getIntrinsicWidth();
		int h = d.getIntrinsicHeight();
		d.setBounds((int) p[0] - w / 2, (int) p[1] - h, (int) p[0] + w - w / 2, (int) p[1]);
		return d;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (Marker marker : map.getMarkers()) {
			if (marker.options.icon != null) {
				icon(marker).draw(canvas);
			}
		}
	}

	/**
	 * Only taps on marker icons are handled, while the Baidu SDK also pans and zooms.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && map.markerClickListener != null) {
			List<Marker> markers = map.getMarkers();
			for (int i = markers.size() - 1; i >= 0; i--) {
				Marker marker = markers.get(i);
				if (marker.options.icon != null && icon(marker).getBounds().contains((int) event.getX(), (int) event.getY())) {
					map.markerClickListener.onMarkerClick(marker);
					break;
				}
			}
		}
		return true;
	}
}
