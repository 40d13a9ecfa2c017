/*
 * Forwards a debounced click on the back-to-home button to the viewer activity's shared onClick,
 * which picks the action by view id.
 */
package com.jaltevio.photo.booth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoSlideBack2HomeClickListener extends DebouncingOnClickListener {
  final PhotoSlideActivity$$ViewBinder viewBinder;
  final PhotoSlideActivity target;

  PhotoSlideBack2HomeClickListener(PhotoSlideActivity$$ViewBinder viewBinder,
      PhotoSlideActivity target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
