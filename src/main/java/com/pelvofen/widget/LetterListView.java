/*
 * Draws the 26 letters A to Z in equal rows down the view's height and turns the vertical position
 * of a touch into a row index. Down and move events report a letter to the listener only when that
 * index lies within the array and differs from chosen. Any other action resets chosen to -1, so
 * the next touch reports again, even on the same letter.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z index at the side of a list: the letters stand one under another, and touching or
 * sliding over one hands it to the listener.
 */
public class LetterListView extends View {

	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String letter);
	}

	private static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
			"N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private OnTouchingLetterChangedListener listener;
	/**
	 * Index of the last letter reported, or -1 between touches; it keeps a slide within one row
	 * from reporting the same letter twice.
	 */
	private int chosen = -1;

	public LetterListView(Context context) {
		this(context, null);
	}

	public LetterListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.DKGRAY);
		paint.setTextAlign(Paint.Align.CENTER);
		// 11 scaled pixels turned into pixels with scaledDensity, so the letters follow the user's
		// font size setting.
		paint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float cell = getHeight() / (float) LETTERS.length;
		for (int i = 0; i < LETTERS.length; i++) {
			// The baseline sits three quarters down each cell to centre the text roughly: in a 520
			// px view each cell is 20 px, so B is drawn at y = 35.
			canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell * 0.75f, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Proportional row: at y = 130 in a 520 px view, 130 / 520 * 26 = 6.5, cast to 6, which is
		// G; y at or past the bottom gives 26 or more, which the range check drops.
		int index = (int) (event.getY() / getHeight() * LETTERS.length);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			if (index != chosen && index >= 0 && index < LETTERS.length) {
				chosen = index;
				if (listener != null) {
					listener.onTouchingLetterChanged(LETTERS[index]);
				}
			}
			return true;
		default:
			chosen = -1;
			return true;
		}
	}
}
