/*
 * Binds the photo viewer. It looks up the banner, pager and counter views by id and assigns them
 * to the activity. It then attaches one listener each to the back-to-home, back, share, delete,
 * save and promotion buttons, and every listener forwards to the activity's onClick. The
 * description strings feed the error raised when an id is missing from the layout.
 */
package com.jaltevio.photo.booth;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PhotoSlideActivity$$ViewBinder<T extends com.jaltevio.photo.booth.PhotoSlideActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
    target.adView = finder.castView(view, R.id.adView, "field 'adView'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_current_value, "field 'tvCurrentPhoto'");
    target.tvCurrentPhoto = finder.castView(view, R.id.tv_current_value, "field 'tvCurrentPhoto'");
    view = finder.findRequiredView(source, R.id.btn_back2home, "method 'onClick'");
    view.setOnClickListener(
      new PhotoSlideBack2HomeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(
      new PhotoSlideBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    view.setOnClickListener(
      new PhotoSlideShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    view.setOnClickListener(
      new PhotoSlideDeleteClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view.setOnClickListener(
      new PhotoSlideSaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_promotion, "method 'onClick'");
    view.setOnClickListener(
      new PhotoSlidePromotionClickListener(this, target));
  }

  /**
   * Only the three fields are nulled here; the six click listeners stay on their views and still
   * reference the activity.
   */
  @Override public void unbind(T target) {
    target.adView = null;
    target.viewPager = null;
    target.tvCurrentPhoto = null;
  }
}
