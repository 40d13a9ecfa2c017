/*
 * Forwards a debounced click on the back button to the grid activity's shared onClick, which picks
 * the action by view id.
 */
package com.jaltevio.photo.booth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoGridBackClickListener extends DebouncingOnClickListener {
  final PhotoGridActivity$$ViewBinder viewBinder;
  final PhotoGridActivity target;

  PhotoGridBackClickListener(PhotoGridActivity$$ViewBinder viewBinder, PhotoGridActivity target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
