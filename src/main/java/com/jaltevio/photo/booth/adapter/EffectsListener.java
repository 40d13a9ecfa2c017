/*
 * Callbacks from effect rows: capture-button taps and row taps.
 */
package com.jaltevio.photo.booth.adapter;

import android.view.View;

public interface EffectsListener {
    void onButtonClick();

    void onItemClick(View view, int position);
}
