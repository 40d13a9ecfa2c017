/*
 * Passes each accepted tap, with its view, on to the activity's common onClick; the debouncing
 * base class decides which taps arrive at doClick at all.
 */
package com.jaltevio.photo.booth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder: taps repeated too quickly are dropped, and the rest go to
 * MainActivity.onClick.
 */
class MainEffectsClickListener extends DebouncingOnClickListener {
  final MainActivity$$ViewBinder viewBinder;
  final MainActivity target;

  MainEffectsClickListener(MainActivity$$ViewBinder viewBinder, MainActivity target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The view argument is how the shared onClick knows this tap came from the effects button.
    target.onClick(view);
  }
}
