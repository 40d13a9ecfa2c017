/*
 * Receives the taps and pinch-scale events forwarded by TouchGestureHandler.
 */
package com.jaltevio.photo.booth.gesture;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public interface GestureCallback {
	void onTap(MotionEvent e);

	void onScale(ScaleGestureDetector detector);

	void onScaleBegin();

	void onScaleEnd();
}
