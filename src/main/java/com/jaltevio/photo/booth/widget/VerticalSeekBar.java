/*
 * Adds no drawing or touch code of its own: both constructors defer to SeekBar, and the two fixed
 * answers, 270 degrees and rotation done on the view, are what a caller reads to stand it upright.
 */
package com.jaltevio.photo.booth.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A SeekBar that VerticalSeekBarWrapper stands on end by view rotation: turned by 270 degrees,
 * so the lowest value is at the bottom.
 */
public class VerticalSeekBar extends SeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constant, so the bar's orientation cannot change at runtime.
     */
    public int getRotationAngle() {
        return 270;
    }

    public boolean useViewRotation() {
        return true;
    }
}
