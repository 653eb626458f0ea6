package com.pelvofen.widget.slidinglayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A panel laid over the screen that opens and closes; closed it is hidden.
 */
public class SlidingLayer extends FrameLayout {

	private boolean opened;

	public SlidingLayer(Context context) {
		this(context, null);
	}

	public SlidingLayer(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Starts hidden to match opened being false; openLayer and closeLayer always set the flag
		// and visibility together.
		setVisibility(View.GONE);
	}

	public boolean isOpened() {
		return opened;
	}

	public void openLayer(boolean smooth) {
		opened = true;
		setVisibility(View.VISIBLE);
	}

	public void closeLayer(boolean smooth) {
		opened = false;
		setVisibility(View.GONE);
	}
}
