package com.library.ui.activity;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** A finger on a view: down, a slow move in small steps, up (coordinates in the view's own space). */
final class Fingers {

	private Fingers() {
	}

	static void drag(View view, float fromX, float fromY, float toX, float toY) {
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		int steps = 20;
		for (int i = 1; i <= steps; i++)
			view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE,
					fromX + (toX - fromX) * i / steps, fromY + (toY - fromY) * i / steps, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(down, down + steps * 20 + 20, MotionEvent.ACTION_UP, toX, toY, 0));
	}
}
