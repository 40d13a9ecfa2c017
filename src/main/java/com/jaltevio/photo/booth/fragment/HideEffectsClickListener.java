/*
 * Created by the view binder for the hide button, it forwards each click that passes ButterKnife's
 * debounce to the fragment's onClick.
 */
package com.jaltevio.photo.booth.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HideEffectsClickListener extends DebouncingOnClickListener {
  final FragmentEffects$$ViewBinder binder;
  final FragmentEffects effects;

  HideEffectsClickListener(FragmentEffects$$ViewBinder binder, FragmentEffects effects) {
    this.binder = binder;
    this.effects = effects;
  }

  @Override public void doClick(View view) {
    effects.onClick(view);
  }
}
