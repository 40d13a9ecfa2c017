/*
 * Hides the focus indicator image if it is shown; INVISIBLE keeps its space in the layout.
 */
package com.jaltevio.photo.booth;

import android.view.View;

class MainImgFocusHider implements Runnable{
  final MainActivity activity;

  MainImgFocusHider(MainActivity mainActivity) {
    activity = mainActivity;
  }

  @Override
  public void run() {
    if (activity.imgFocus.isShown()) {
      activity.imgFocus.setVisibility(View.INVISIBLE);
    }
  }
}
