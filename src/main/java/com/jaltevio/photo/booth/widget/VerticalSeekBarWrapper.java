/*
 * Sizes and places a VerticalSeekBar, taken from its first child, so that the bar runs along the
 * wrapper's height. On each size change it takes one of two paths. When the bar says it uses view
 * rotation, the bar is laid out flat with its width equal to the wrapper's height, then rotated
 * and shifted into place. Otherwise the bar gets the full height and is centered horizontally.
 * onMeasure swaps sizes so that wrap-content follows the bar's long axis, and relayout re-applies
 * rotation from the current size.
 */
package com.jaltevio.photo.booth.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class VerticalSeekBarWrapper extends FrameLayout {

    public VerticalSeekBarWrapper(Context context) {
        this(context, null, 0);
    }

    public VerticalSeekBarWrapper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSeekBarWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only angles 90 and 270 change rotation and translation, but the layout params are resized
     * for every angle.
     */
    private void rotateChildSeekBar(int w, int h) {
        VerticalSeekBar seekBar = getChildSeekBar();
        if (seekBar != null) {
            final int rotateAngle = seekBar.getRotationAngle();
            ViewGroup.LayoutParams params = seekBar.getLayoutParams();
            params.width = h;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            seekBar.setLayoutParams(params);
            if (rotateAngle == 90) {
                int paddingEnd = ViewCompat.getPaddingEnd(seekBar);
                ViewCompat.setRotation(seekBar, 90f);
                // Rotation pivots on the view center, so shifting left by half the length
                // difference centers the bar; for example, w=40 and h=300 give -130.
                ViewCompat.setTranslationX(seekBar, -(h - w) / 2);
                // The vertical shift is half the height minus the end padding, so h=300 with 10
                // padding gives 140.
                ViewCompat.setTranslationY(seekBar, h / 2 - paddingEnd);
            } else if (rotateAngle == 270) {
                int paddingStart = ViewCompat.getPaddingStart(seekBar);
                ViewCompat.setRotation(seekBar, -90f);
                ViewCompat.setTranslationX(seekBar, -(h - w) / 2);
                ViewCompat.setTranslationY(seekBar, h / 2 - paddingStart);
            }
        }
    }
    private void layoutVerticalChild(int w, int h, int oldw, int oldh) {
        VerticalSeekBar seekBar = getChildSeekBar();
        if (seekBar != null) {
            LayoutParams params = (LayoutParams) seekBar.getLayoutParams();
            params.width = LayoutParams.WRAP_CONTENT;
            params.height = h;
            seekBar.setLayoutParams(params);
            // A 0 spec is UNSPECIFIED in both directions, so this pass yields the bar's natural
            // width, which is used for centering.
            seekBar.measure(0, 0);
            int thumbWidth = seekBar.getMeasuredWidth();
            // The second pass sets the real size, no wider than the wrapper and exactly its
            // height.
            seekBar.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            params.gravity = Gravity.LEFT | Gravity.TOP;
            // For example, w=100 with a 40-pixel bar gives a 30-pixel margin, and a bar wider than
            // w gets a negative margin.
            params.leftMargin = (w - thumbWidth) / 2;
            seekBar.setLayoutParams(params);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }
    private void layoutHorizontalChild(int w, int h, int oldw, int oldh) {
        VerticalSeekBar seekBar = getChildSeekBar();
        if (seekBar != null) {
            // The bar is measured lying flat, with its width exactly the wrapper's height and its
            // height at most the wrapper's width.
            seekBar.measure(MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST));
        }
        rotateChildSeekBar(w, h);
        super.onSizeChanged(w, h, oldw, oldh);
    }
    private boolean isChildRotated() {
        VerticalSeekBar seekBar = getChildSeekBar();
        return seekBar != null && seekBar.useViewRotation();
    }
    /**
     * Only a first child that is a VerticalSeekBar counts, and otherwise callers get null and skip
     * their seek-bar work.
     */
    private VerticalSeekBar getChildSeekBar() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        return (child instanceof VerticalSeekBar) ? (VerticalSeekBar) child : null;
    }

    /**
     * Re-applies rotation and translation from the current width and height without measuring the
     * bar here.
     */
    void relayout() {
        rotateChildSeekBar(getWidth(), getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        VerticalSeekBar seekBar = getChildSeekBar();
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an exact width, or with no seek-bar child, plain FrameLayout measuring applies.
        if (seekBar == null || widthSpecMode == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int childHeight, childWidth;
            // childHeight always sets the wrapper's width and childWidth its height. A rotated bar
            // is measured with swapped specs, so its thickness is its measured height, while an
            // unrotated bar's thickness is its measured width.
            if (isChildRotated()) {
                seekBar.measure(heightMeasureSpec, widthMeasureSpec);
                childHeight = seekBar.getMeasuredHeight();
                childWidth = seekBar.getMeasuredWidth();
            } else {
                seekBar.measure(widthMeasureSpec, heightMeasureSpec);
                childHeight = seekBar.getMeasuredWidth();
                childWidth = seekBar.getMeasuredHeight();
            }
            int width = ViewCompat.resolveSizeAndState(childHeight, widthMeasureSpec, 0);
            int height = ViewCompat.resolveSizeAndState(childWidth, heightMeasureSpec, 0);
            setMeasuredDimension(width, height);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Both paths adjust the child first and then call the superclass onSizeChanged.
        if (isChildRotated()) {
            layoutHorizontalChild(w, h, oldw, oldh);
        } else {
            layoutVerticalChild(w, h, oldw, oldh);
        }
    }

}
