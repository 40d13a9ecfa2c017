/*
 * Binds the grid screen. It looks up each required view by id, assigns the grid and banner fields,
 * and attaches listeners that call back into the activity. The grid's item clicks and the back,
 * about and no-photo buttons each get such a listener. The description strings are used in the
 * error raised when an id is missing from the layout.
 */
package com.jaltevio.photo.booth;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PhotoGridActivity$$ViewBinder<T extends com.jaltevio.photo.booth.PhotoGridActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridView' and method 'onItemClick'");
    target.gridView = finder.castView(view, R.id.gridview, "field 'gridView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new PhotoGridItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
    target.adView = finder.castView(view, R.id.adView, "field 'adView'");
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(
      new PhotoGridBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_about, "method 'onClick'");
    view.setOnClickListener(
      new PhotoGridAboutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_no_photo, "method 'onClick'");
    view.setOnClickListener(
      new PhotoGridNoPhotoClickListener(this, target));
  }

  /**
   * Only the two fields are cleared here; the listeners stay attached to their views and keep
   * their reference to the activity.
   */
  @Override public void unbind(T target) {
    target.gridView = null;
    target.adView = null;
  }
}
