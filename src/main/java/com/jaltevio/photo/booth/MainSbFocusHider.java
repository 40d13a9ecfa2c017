/*
 * Hides the focus seek bar by setting it to GONE and playing the fade-out animation on it. The
 * animation resource is loaded again on every run.
 */
package com.jaltevio.photo.booth;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class MainSbFocusHider implements Runnable {
  final MainActivity activity;

  MainSbFocusHider(MainActivity mainActivity) {
    activity = mainActivity;
  }

  @Override
  public void run() {
    final Animation mFadeOutAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.anim_seeb_bar_out);
    activity.sbFocus.setVisibility(View.GONE);
    activity.sbFocus.startAnimation(mFadeOutAnimation);
  }
}
