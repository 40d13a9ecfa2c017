/*
 * Fills an effects row holder's four view fields from the inflated row, and clears them again on
 * unbind. bind looks up each id under source and casts the view to the field's declared type, in
 * the order the fields appear; the quoted text names the field in any failure message.
 */
package com.jaltevio.photo.booth.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.jaltevio.photo.booth.R;

public class EffectsAdapter$EffectsViewHolder$$ViewBinder<T extends EffectsAdapter.EffectsViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when item_effects lacks the id.
    view = finder.findRequiredView(source, R.id.list_container, "field 'rlRoot'");
    target.rlRoot = finder.castView(view, R.id.list_container, "field 'rlRoot'");
    view = finder.findRequiredView(source, R.id.img_item_effect, "field 'imgEffect'");
    target.imgEffect = finder.castView(view, R.id.img_item_effect, "field 'imgEffect'");
    view = finder.findRequiredView(source, R.id.tv_item_effect, "field 'tvEffectName'");
    target.tvEffectName = finder.castView(view, R.id.tv_item_effect, "field 'tvEffectName'");
    view = finder.findRequiredView(source, R.id.btn_effect_take_capture, "field 'btnEffect'");
    target.btnEffect = finder.castView(view, R.id.btn_effect_take_capture, "field 'btnEffect'");
  }

  /**
   * Nulls every field that bind set, so a holder kept after unbinding no longer points at the
   * row's views; any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.rlRoot = null;
    target.imgEffect = null;
    target.tvEffectName = null;
    target.btnEffect = null;
  }
}
