/*
 * Touch interception swallows IllegalArgumentException from the parent ViewPager, printing the
 * stack trace and reporting the event as not intercepted.
 */
package com.jaltevio.photo.booth.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Delegate ViewPager, for preventing IllegalArgumentException
 */
public class DelegateViewPager extends ViewPager {

    public DelegateViewPager(Context context) {
        super(context);
    }

    public DelegateViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Reached only after the exception, and returning false leaves the gesture to the child
        // views rather than starting a page drag.
        return false;
    }
}
