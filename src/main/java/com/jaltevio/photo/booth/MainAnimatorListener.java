/*
 * Ties a focus animation's lifecycle to the activity's focus runnable. Starting an animation
 * removes any pending post of that runnable, and ending or cancelling one posts it again with a
 * one-second delay. The runnable therefore runs a second after an animation stops, unless another
 * animation starts first.
 */
package com.jaltevio.photo.booth;

import android.animation.Animator;

class MainAnimatorListener implements Animator.AnimatorListener{
  final MainActivity activity;

  MainAnimatorListener(MainActivity mainActivity) {
    activity = mainActivity;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    activity.handler.postDelayed(activity.focusRunnable, 1000);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    activity.handler.postDelayed(activity.focusRunnable, 1000);
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
    // do nothing
  }

  @Override
  public void onAnimationStart(Animator animation) {
    activity.handler.removeCallbacks(activity.focusRunnable);
  }
}
