/*
 * Relays a tap to the activity's shared onClick once the base class has judged it no repeat,
 * handing over the view so the activity can act on the right button.
 */
package com.jaltevio.photo.booth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder: rapid repeat taps are dropped, and each accepted tap reaches
 * MainActivity.onClick.
 */
class MainSwitchCameraClickListener extends DebouncingOnClickListener {
  final MainActivity$$ViewBinder viewBinder;
  final MainActivity target;

  MainSwitchCameraClickListener(MainActivity$$ViewBinder viewBinder, MainActivity target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Only the activity reference is needed to forward the tap.
    target.onClick(view);
  }
}
