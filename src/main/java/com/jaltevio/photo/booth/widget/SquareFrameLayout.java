/*
 * Measures itself and its children as a square, sized to the smaller nonzero side of the space it
 * is offered.
 */
package com.jaltevio.photo.booth.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with 0 takes the spec's size for AT_MOST and EXACTLY and gives 0 for
        // UNSPECIFIED.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));

        int childWidthSize = getMeasuredWidth();
        int childHeightSize = getMeasuredHeight();

        // For example, 1080x1500 gives 1080, width 720 with height 0 gives 720, and width 0 falls
        // back to the height.
        int dimension = childHeightSize;
        if (childWidthSize != 0 && childHeightSize != 0) {
            dimension = Math.min(childWidthSize, childHeightSize);
        } else if (childWidthSize != 0) {
            dimension = childWidthSize;
        }

        //高度和宽度一样
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(dimension, MeasureSpec.EXACTLY);
        // Both specs become the same EXACTLY value, so the superclass lays out children inside a
        // square.
        heightMeasureSpec = widthMeasureSpec;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
