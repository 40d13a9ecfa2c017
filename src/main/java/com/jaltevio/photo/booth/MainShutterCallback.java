/*
 * A shutter callback with an empty handler, so no action is taken at shutter time.
 */
package com.jaltevio.photo.booth;

import android.hardware.Camera;

class MainShutterCallback implements Camera.ShutterCallback {

  final MainActivity activity;

  MainShutterCallback(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public void onShutter() {
    // nothing to do
  }
}
