/*
 * Turns raw touches on one view into tap and pinch-zoom callbacks. The constructor installs the
 * handler as the view's touch listener. Every event goes first to a ScaleGestureDetector and then
 * to a GestureDetector. Only single taps and scale begin, change and end reach the
 * GestureCallback; flings, scrolls and long presses are ignored.
 */
package com.jaltevio.photo.booth.gesture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class TouchGestureHandler implements GestureDetector.OnGestureListener,
		ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener {

	/** 缩放检测器 */
	private ScaleGestureDetector scaleDetector;

	/** 基本手势检测器 */
	private GestureDetector gestureDetector;

	private GestureCallback listener;

	public TouchGestureHandler(Context context, View view) {
		view.setOnTouchListener(this);

		scaleDetector = new ScaleGestureDetector(context, this);
		gestureDetector = new GestureDetector(context, this);
	}

	public void setListener(GestureCallback listener) {
		this.listener = listener;
	}

	public boolean onDown(MotionEvent e) {
		return false;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}

	public void onLongPress(MotionEvent e) {
	}

	/**
	 * Returning true tells the detector the event was consumed, so the next getScaleFactor is
	 * relative to this event rather than to the gesture start.
	 */
	public boolean onScale(ScaleGestureDetector detector) {
		if (listener != null) {
			listener.onScale(detector);
		}
		return true;
	}

	/**
	 * Returning true lets the detector go on with the scale gesture; false would make it ignore
	 * the gesture.
	 */
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		if (listener != null) {
			listener.onScaleBegin();
		}
		return true;
	}

	public void onScaleEnd(ScaleGestureDetector detector) {
		if (listener != null) {
			listener.onScaleEnd();
		}
	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	public void onShowPress(MotionEvent e) {
	}

	public boolean onSingleTapUp(MotionEvent e) {
		if (listener != null) {
			listener.onTap(e);
		}
		return true;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		// Always consumes the event, whatever the detectors returned, so the view keeps receiving
		// the rest of each gesture.
		return true;
	}
}
