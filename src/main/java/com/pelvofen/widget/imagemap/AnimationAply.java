package com.pelvofen.widget.imagemap;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Turns one picture over to another around the vertical axis: the picture of from gives way to
 * the picture of to, which turns in from the edge-on angle (end) to flat (start). The sides swap
 * at once, so the one that shows is always the VISIBLE one.
 */
public class AnimationAply {

	private static final long DURATION = 300;

	public static void applyRotation(PhotoViewAttacher from, PhotoViewAttacher to, float start, float end) {
		ImageView hide = from.getImageView();
		ImageView show = to.getImageView();
		// Stops any turn still running on the outgoing picture before it is hidden.
		hide.clearAnimation();
		hide.setVisibility(View.GONE);
		show.setVisibility(View.VISIBLE);
		// The shown picture turns from -end to start. With start 0 and end 90 it comes in edge-on
		// and ends flat.
		Animation turn = new Rotate(-end, start);
		turn.setDuration(DURATION);
		turn.setInterpolator(new DecelerateInterpolator());
		show.startAnimation(turn);
	}

	/** Rotates a view about its vertical centre line from one angle to another, in degrees. */
	private static class Rotate extends Animation {

		private final float from;
		private final float to;
		private float centerX;
		private float centerY;
		private Camera camera;

		Rotate(float from, float to) {
			this.from = from;
			this.to = to;
		}

		@Override
		public void initialize(int width, int height, int parentWidth, int parentHeight) {
			super.initialize(width, height, parentWidth, parentHeight);
			centerX = width / 2f;
			centerY = height / 2f;
			// Sizes are known only here, so the centre is taken from them for each start.
			camera = new Camera();
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			Matrix matrix = t.getMatrix();
			camera.save();
			camera.rotateY(from + (to - from) * interpolatedTime);
			camera.getMatrix(matrix);
			camera.restore();
			// Rotates about the view's centre rather than its top-left: the centre is moved to the
			// origin before the camera's rotation and back after it.
			matrix.preTranslate(-centerX, -centerY);
			matrix.postTranslate(centerX, centerY);
		}
	}
}
