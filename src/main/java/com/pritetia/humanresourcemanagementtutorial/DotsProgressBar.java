/*
 * Custom view that draws a horizontal row of dots centred in its width and animates one
 * highlighted dot bouncing from end to end. A Handler reruns animationTask every 300 ms. Each run
 * moves activeIndex by step, reverses at either end and invalidates so that onDraw repaints.
 * onMeasure fixes the height to one dot diameter plus vertical padding and records the width that
 * onDraw centres against.
 */
package com.pritetia.humanresourcemanagementtutorial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.educationappsyoyo.humanresourcemanagementtutorial.R;

public class DotsProgressBar extends View {
	private Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int width;
	private int height;
	private Handler handler = new Handler();
	private float dotRadius;
	private int activeIndex = 0;
	private int dotSpacing = 7;
	private int dotsCount = 6;
	private int step = 1;

	// Moves the active dot back and forth between the first and the last dot
	private Runnable animationTask = new Runnable() {
		@Override
		public void run() {
			activeIndex += step;

			// With 6 dots the index runs 0 to 5; stepping to 6 turns into 4 with step -1, and
			// stepping below 0 turns into 1 with step 1.
			if (activeIndex < 0) {
				activeIndex = 1;
				step = 1;
			} else if (activeIndex > dotsCount - 1) {
				activeIndex = dotsCount - 2;
				step = -1;

				// With a single dot, dotsCount - 2 is -1, so the index is pinned at 0 and keeps
				// stepping forward.
				if (activeIndex < 0) {
					activeIndex = 0;
					step = 1;
				}
			}

			invalidate();
			handler.postDelayed(animationTask, 300);
		}
	};

	public DotsProgressBar(Context context) {
		super(context);

		init(context);
	}

	public DotsProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(context);
	}

	public DotsProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		init(context);
	}

	private void init(Context context) {
		dotRadius = 8f;

		activePaint.setStyle(Paint.Style.FILL);
		activePaint.setColor(getResources().getColor(R.color.dotactive));

		inactivePaint.setStyle(Paint.Style.FILL);
		inactivePaint.setColor(getResources().getColor(R.color.dotinactive));

		startAnimation();
	}

	public void startAnimation() {
		// With step 1, the first run lands on index 0; if an earlier run left step at -1, the
		// below-zero branch restarts at index 1 instead.
		activeIndex = -1;

		// Removing any pending run first keeps repeated calls from running two animation loops at
		// once.
		handler.removeCallbacks(animationTask);
		handler.post(animationTask);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// For width 300, 6 dots of radius 8 and spacing 7, this gives (300 - 96 - 35) / 2 = 84.5,
		// and the first circle is drawn with its centre there.
		float cx = (width - ((dotRadius * 2f) * dotsCount) - (dotsCount - 1)
				* dotSpacing) / 2f;
		float cy = height / 2;

		for (int i = 0; i < dotsCount; i++) {
			canvas.drawCircle(cx, cy, dotRadius,
					i == activeIndex ? activePaint : inactivePaint);

			cx += dotRadius * 2f + dotSpacing;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		width = MeasureSpec.getSize(widthMeasureSpec);
		// The cast applies to dotRadius before doubling, so a radius of 8 gives a height of 16
		// plus the top and bottom padding.
		height = (int) dotRadius * 2 + getPaddingBottom() + getPaddingTop();

		setMeasuredDimension(width, height);
	}

	/**
	 * Only stores the count; the change appears at the next invalidate, which the running
	 * animation triggers within 300 ms.
	 */
	public void setDotsCount(int dotsCount) {
		this.dotsCount = dotsCount;
	}
}
