/*
 * Turns a captured JPEG into a saved, filtered photo. The data is decoded, run through the
 * activity's GPU filter (mirrored horizontally when the front camera is in use), written at full
 * size, then scaled to a 250 by 250 thumbnail that is also written and shown. Any exception
 * releases the bitmaps made so far and shows a failure toast. Once inside the try block, the
 * preview is always stopped and restarted so the camera can take the next shot.
 */
package com.jaltevio.photo.booth;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import com.jaltevio.photo.booth.camera.PhotoFileStore;
import com.common.util.ToastUtils;
import com.common.util.bitmap.BitmapUtils;

import java.io.File;
import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.Rotation;

class MainPictureCallback implements Camera.PictureCallback {

  final MainActivity activity;

  MainPictureCallback(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public void onPictureTaken(byte[] data, Camera camera) {
    if (data == null) {
      // This return comes before the try block, so for null data the preview restart in finally
      // does not run.
      return;
    }
    Bitmap original = null, filtered = null, thumb = null;
    try {
      original = BitmapFactory.decodeByteArray(data, 0, data.length, null);
      // 判断是否镜像翻转
      boolean flipHorizontal = activity.cameraController.isFrontCamera();
      activity.gpuImage.setFilter(activity.filter);
      activity.gpuImage.setRotation(Rotation.NORMAL, flipHorizontal, false);
      try {
        filtered = activity.gpuImage.getBitmapWithFilterApplied(original);
      } catch (OutOfMemoryError oom) {
        System.gc();// 出现OOM后使用GC
        // The filter is retried once after requesting garbage collection. A second
        // OutOfMemoryError is an Error, not an Exception, so the catch below does not handle it,
        // although finally still runs.
        filtered = activity.gpuImage.getBitmapWithFilterApplied(original);
      }
      // The filter may hand back the very bitmap it was given; recycling only when the two differ
      // keeps filtered usable.
      if (original != filtered) {
        BitmapUtils.recycle(original);
      }
      // 保存原图
      long curTimeStamps = System.currentTimeMillis();
      // The original and thumbnail files are both derived from the same timestamp, so each pair is
      // tied to one capture time.
      if (!BitmapUtils.save(filtered, PhotoFileStore.originalFile(curTimeStamps), Bitmap.CompressFormat.JPEG, 100)) {
        throw new IOException("The photo was not saved");
      }
      // 制作缩略图
      thumb = BitmapUtils.scale(filtered, 250, 250);
      // 保存缩略图
      File thumbFile = PhotoFileStore.thumbFile(curTimeStamps);
      if (!BitmapUtils.save(thumb, thumbFile, Bitmap.CompressFormat.JPEG, 100)) {
        throw new IOException("The thumbnail was not saved");
      }
      // 释放资源
      BitmapUtils.recycle(filtered);
      BitmapUtils.recycle(thumb);
      // 显示缩略图
      activity.showThumbnail(thumbFile.getAbsolutePath());
      activity.gpuImage.deleteImage();
    } catch (Exception e) {
      e.printStackTrace();
      // The photo is lost: release what was made and tell the user.
      BitmapUtils.recycle(original);
      // Whichever bitmaps were created before the failure are released here.
      BitmapUtils.recycle(filtered);
      BitmapUtils.recycle(thumb);
      activity.gpuImage.deleteImage();
      ToastUtils.show(activity.getApplicationContext(), R.string.str_photo_effect_save_failed);
    } finally {
      // 重新开启相机
      activity.cameraController.stopPreview();
      activity.cameraController.startPreview();
    }
  }
}
