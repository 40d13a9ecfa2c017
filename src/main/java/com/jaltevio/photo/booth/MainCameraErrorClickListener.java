/*
 * Forwards each tap that the debouncing base class lets through to the activity's shared onClick,
 * passing the tapped view so that method can tell the buttons apart.
 */
package com.jaltevio.photo.booth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder: repeat taps arriving too fast are dropped, and the rest call
 * MainActivity.onClick.
 */
class MainCameraErrorClickListener extends DebouncingOnClickListener {
  final MainActivity$$ViewBinder viewBinder;
  final MainActivity target;

  MainCameraErrorClickListener(MainActivity$$ViewBinder viewBinder, MainActivity target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Only the target is used here; onClick receives the button's own view.
    target.onClick(view);
  }
}
