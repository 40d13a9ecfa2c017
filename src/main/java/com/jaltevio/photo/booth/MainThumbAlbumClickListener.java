/*
 * Sends taps that pass the base class's debounce check to the activity's common onClick, along
 * with the tapped view that identifies the album control.
 */
package com.jaltevio.photo.booth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder: rapid repeat taps are dropped, and accepted ones reach
 * MainActivity.onClick.
 */
class MainThumbAlbumClickListener extends DebouncingOnClickListener {
  final MainActivity$$ViewBinder viewBinder;
  final MainActivity target;

  MainThumbAlbumClickListener(MainActivity$$ViewBinder viewBinder, MainActivity target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Nothing is done here beyond the call; the activity decides what the tap means.
    target.onClick(view);
  }
}
