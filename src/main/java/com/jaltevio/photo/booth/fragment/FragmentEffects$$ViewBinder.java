/*
 * Binds the effects fragment's views by storing the required recycler view in the target's field
 * and sending hide-button clicks through a debouncing listener to the fragment's onClick.
 */
package com.jaltevio.photo.booth.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.jaltevio.photo.booth.R;

public class FragmentEffects$$ViewBinder<T extends FragmentEffects> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view_effects, "field 'recyclerViewEffects'");
    target.recyclerViewEffects = finder.castView(view, R.id.recycler_view_effects, "field 'recyclerViewEffects'");
    // findRequiredView throws when the layout lacks this id, so a missing button fails at bind
    // time rather than on first click.
    view = finder.findRequiredView(source, R.id.btn_hide_effects, "method 'onClick'");
    view.setOnClickListener(new HideEffectsClickListener(this, target));
  }

  @Override public void unbind(T target) {
    // Only the recycler field is cleared, and the hide button keeps its listener.
    target.recyclerViewEffects = null;
  }
}
