/*
 * Passes each grid item click, with its parent, view, position and id, straight to the activity's
 * onItemClick. Unlike the button listeners, it is not debounced.
 */
package com.jaltevio.photo.booth;

import android.view.View;
import android.widget.AdapterView;

class PhotoGridItemClickListener implements AdapterView.OnItemClickListener {
  final PhotoGridActivity$$ViewBinder viewBinder;
  final PhotoGridActivity target;

  PhotoGridItemClickListener(PhotoGridActivity$$ViewBinder viewBinder, PhotoGridActivity target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    target.onItemClick(parent, view, position, id);
  }
}
