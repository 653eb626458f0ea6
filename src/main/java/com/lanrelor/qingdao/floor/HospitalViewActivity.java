/*
 * Shows a zoomable hospital map and opens FloorListActivity for the region the user taps. onCreate
 * loads the bg_hospital_floor drawable and the polygon areas from R.xml.hospital, then attaches
 * PhotoViewAttacher so that taps reach PhotoTapListener. The tap is scaled into polygon
 * coordinates and checked against each area in list order, and the first hit supplies the id and
 * name for the floor list. onDestroy recycles the map bitmap.
 */
package com.lanrelor.qingdao.floor;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.pelvofen.widget.imagemap.ParseMap;
import com.pelvofen.widget.imagemap.PolyArea;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.BitmapUtils;

public class HospitalViewActivity extends BaseActivity {

	@InjectView(R.id.hospital_view_image)
	ImageView image;
	private ArrayList<PolyArea> mAreaListu = null;
	private BitmapDrawable mdown = null;
	private PhotoViewAttacher mAttacher;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_hospital_view);
		// Must follow setContentView so that the image view exists to bind.
		Views.inject(this);
		new HeaderView(this).setTitle(R.string.hospital_view_title);
		mdown = BitmapUtils.loadDrawable(this, R.drawable.bg_hospital_floor);
		mAreaListu = ParseMap.parsePoly(this, R.xml.hospital);
		image.setImageDrawable(mdown);
		// The attacher adds zoom and pan to the image and reports taps on the drawable.
		mAttacher = new PhotoViewAttacher(image);
		mAttacher.setOnPhotoTapListener(new PhotoTapListener());
	}

	private class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {

		@Override
		public void onPhotoTap(View view, float x, float y) {
			// PhotoView reports tap positions as fractions of the drawable's width and height.
			// Scaling turns them into polygon coordinates, so a tap at (0.5, 0.25) becomes (160,
			// 142).
			x *= 320f;
			y *= 568f;
			PolyArea findPoly = null;
			boolean isFind = false;
			Log.d("time", "<<<<<<<<<<<<<<<" + System.currentTimeMillis());
			// The first area containing the point wins. A tap outside every area, or an empty
			// list, leaves isFind false and starts nothing.
			for (PolyArea poly : mAreaListu) {
				isFind = poly.isInArea(x, y);
				findPoly = poly;
				if (isFind) {
					break;
				}
			}
			Log.d("time", "<<<<<<<<<<<<<<<" + System.currentTimeMillis());
			if (isFind) {
				startActivity(findPoly.id, findPoly.name, findPoly.aname);
			}
		}

	}

	/**
	 * Only id and name go into the intent; FloorListActivity reads them under these same keys.
	 */
	private void startActivity(int id, String name, String aname) {
		Intent intent = new Intent(this, FloorListActivity.class);
		intent.putExtra("id", id);
		intent.putExtra("name", name);
		startActivity(intent);

	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.d("time", "onPause" + System.currentTimeMillis());
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.d("time", "onStop" + System.currentTimeMillis());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (mdown != null) {
			// The isRecycled check stops an already recycled bitmap from being recycled twice, and
			// clearing mdown then drops the reference.
			if (mdown.getBitmap() != null && !mdown.getBitmap().isRecycled()) {
				mdown.getBitmap().recycle();
			}
			mdown = null;
		}
	}

}
