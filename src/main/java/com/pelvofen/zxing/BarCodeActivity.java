/*
 * Opens the camera in onResume, shows its preview on the layout's SurfaceView and tries to decode
 * each preview frame as a barcode. The camera and the surface can arrive in either order. So
 * startPreview is called from both onResume and surfaceCreated and only proceeds once both are
 * set. A decoded code is returned with RESULT_CODE and the extra "barcode", and the activity
 * finishes. onPause stops and releases the camera.
 */
package com.pelvofen.zxing;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.lanrelor.qingdao.R;

import java.io.IOException;

import zj.health.patient.HeaderView;
import zj.health.patient.uitls.Toaster;

/**
 * Scans a barcode with the camera: every preview frame (YUV, luminance first) is decoded with
 * zxing until one holds a code, which goes back to the caller as result code 200 with the
 * String extra "barcode".
 */
public class BarCodeActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

	public static final int RESULT_CODE = 200;

	private final MultiFormatReader reader = new MultiFormatReader();
	private Camera camera;
	private SurfaceHolder surface;
	/**
	 * Preview size read when the camera opens; onPreviewFrame interprets each frame buffer with
	 * these dimensions.
	 */
	private int width;
	private int height;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_barcode);
		new HeaderView(this).setTitle(R.string.barcode_title);
		SurfaceHolder holder = ((SurfaceView) findViewById(R.id.barcode_preview)).getHolder();
		// Push buffers were required for camera preview surfaces on older platform versions, which
		// is why the deprecation warning is suppressed above.
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		holder.addCallback(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Camera.open throws RuntimeException when the camera is busy or unavailable, and
			// returns null when there is no back-facing camera; both cases end in the toast and
			// finish.
			camera = Camera.open();
		} catch (RuntimeException e) {
			camera = null;
		}
		if (camera == null) {
			Toaster.show(this, R.string.barcode_no_camera);
			finish();
			return;
		}
		Camera.Size size = camera.getParameters().getPreviewSize();
		width = size.width;
		height = size.height;
		camera.setPreviewCallback(this);
		startPreview();
	}

	@Override
	protected void onPause() {
		if (camera != null) {
			// The callback is removed before release so no frame is delivered for a released
			// camera.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
		super.onPause();
	}

	private void startPreview() {
		if (camera != null && surface != null) {
			try {
				camera.setPreviewDisplay(surface);
				camera.startPreview();
			} catch (IOException e) {
				Toaster.show(this, R.string.barcode_no_camera);
			}
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surface = holder;
		startPreview();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		surface = null;
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// Frames can still arrive after a result has called finish; skipping them avoids a second
		// decode and setResult.
		if (isFinishing()) {
			return;
		}
		try {
			// The crop is the whole frame (left 0, top 0, full width and height), not mirrored.
			// Only the leading luminance plane of the YUV data is read.
			Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
					new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))));
			setResult(RESULT_CODE, new Intent().putExtra("barcode", result.getText()));
			finish();
		} catch (ReaderException e) {
			// no readable code in this frame: wait for the next one
		} finally {
			// Clears the reader's kept state after every attempt, whether it decoded or threw.
			reader.reset();
		}
	}
}
