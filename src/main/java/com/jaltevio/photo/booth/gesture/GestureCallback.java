package com.jaltevio.photo.booth.gesture;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Receives the scale and single-tap gestures that TouchGestureHandler forwards.
 */
public interface GestureCallback {
	abstract void onTap(MotionEvent e);

	abstract void onScale(ScaleGestureDetector detector);

	abstract void onScaleBegin();

	abstract void onScaleEnd();
}
