/*
 * Hands every tap that survives the base class's debounce to the activity's single onClick, with
 * the view itself, so one handler serves all bound buttons.
 */
package com.jaltevio.photo.booth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder: quick repeat taps are ignored, and accepted taps call MainActivity.onClick.
 */
class MainCaptureClickListener extends DebouncingOnClickListener {
  final MainActivity$$ViewBinder viewBinder;
  final MainActivity target;

  MainCaptureClickListener(MainActivity$$ViewBinder viewBinder, MainActivity target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Both references are set once in the constructor and only the activity is called.
    target.onClick(view);
  }
}
