/*
 * Receives the file written by the share task and passes it, with the viewer activity as context,
 * to the image share helper.
 */
package com.jaltevio.photo.booth;

import com.common.bitmap.OnFileSavedListener;
import com.common.bitmap.ShareUtils;

import java.io.File;

class PhotoSlideShareResultListener implements OnFileSavedListener {
  final PhotoSlideActivity activity;

  PhotoSlideShareResultListener(PhotoSlideActivity photoSlideActivity) {
    activity = photoSlideActivity;
  }

  @Override
  public void onFileSaved(File payLoad) {
    ShareUtils.shareImage(activity, payLoad);
  }
}
